package app.heartbeat;

// What nothing in this version constructs or calls in app.heartbeat.FileTypeMapper, kept out of the build; this
// file is never compiled. Moved here line for line from FileTypeMapper.java, with the imports only they use.
// In src/ and stubs/ FileTypeMapper is never constructed and only its statics mapMimeType (ItemPreviewBinding) and
// mapCategory (ViewUtils) are called. Moved: its roles as a Firebase ComponentFactory (create, returning a PollType
// that exists nowhere) and as a split-install hook (prepare, installDex, afterInstall, installExtraDex: Play Core
// SplitCompat internals over HookCallback, TransactionRunner, LayoutTypeResolver and ContentTypeResolver), and
// three merged enum lookups nothing calls: findByCode (reads a ConversationType.code this version's enum lacks),
// findFormatByCode (fonts.FontSize exists nowhere) and findTypeByCode (Kotlin's internal enum-entries list and
// its iterator).

import com.google.firebase.components.ComponentContainer;
import callbacks.HookListener;
import consumers.ValueConsumer;
import content.ContentTypeResolver;
import app.mapping.ConversationType;
import dex.InstallHook;
import enums.EnumEntryList;
import com.google.firebase.components.ComponentFactory;
import fonts.FontSize;
import hooks.HookCallback;
import iteration.EntryIterator;
import startup.LayoutTypeResolver;
import loaders.ExtraInstaller;
import app.media.MediaFrameProvider;
import observers.ResultObserver;
import polls.PollType;
import runners.TransactionRunner;

import java.io.File;
import java.util.HashSet;

final class FileTypeMapperOtherVersionKinds {

    /** The instance roles: R8 merged a ComponentFactory and a split-install hook into FileTypeMapper. */
    static final class MergedRoles implements ComponentFactory {

	@Override
	public void prepare(HookCallback chunkinstallparam)
	{

	}

	@Override
    public boolean installDex(ClassLoader classLoader, File file, File file2, boolean flag) {
        return TransactionRunner.install(classLoader, file, file2, flag, new MediaFrameProvider(), "path", new LayoutTypeResolver());
    }

    @Override
    public void afterInstall(Object interfaceRefs) {
    }

    @Override
    public void installExtraDex(ClassLoader classLoader, HashSet dexFiles) {
        com.bumptech.glide.d_2.Q(classLoader, dexFiles, new ContentTypeResolver());
    }

    /**
     * Returns a new PollType on every call, and the repository argument is not used.
     */
    @Override
    public Object create(ComponentContainer repositoryContainer) {

       return new PollType();

       }
    }

	/**
	 * This is a linear scan. The first constant whose code equals the argument wins, and null
	 * comes back when none does, including for a null code.
	 */
	public static ConversationType findByCode(String code)
	{
		for (ConversationType type : ConversationType.values()) {
			if (type.code.equals(code)) {
				return type;
			}
		}
		return null;
	}

       /**
        * Returns the first FontSize whose code equals the argument, or null after checking every
        * value.
        */
       public static FontSize findFormatByCode(String str) {
        FontSize fontSize;
        FontSize[] values = FontSize.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                fontSize = null;
                break;
            }
            fontSize = values[i];
            if (fontSize.code.equals(str)) {
                break;
            }
            i++;
        }
        return fontSize;
    }

       /**
        * Returns the first IconType from the iterator whose code equals the argument, or null once
        * the iterator is exhausted.
        */
       public static IconType findTypeByCode(String str) {
            EnumEntryList entries = IconType.entries;
            EntryIterator iterator = new EntryIterator(entries, 6);
            while (iterator.hasNext())
            {
                IconType icontype = (IconType) iterator.next();
                if (icontype.code.equals(str))
                {
                	 return icontype;
                }
            }

        return null;
    }
}
