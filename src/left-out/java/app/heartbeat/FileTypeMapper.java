package app.heartbeat;

import com.google.firebase.components.ComponentContainer;

import callbacks.HookListener;

import app.dispatch.BasicTableType;

import consumers.ValueConsumer;

import content.ContentTypeResolver;

import app.mapping.ConversationType;

import dex.InstallHook;

import enums.EnumEntryList;

import com.google.firebase.components.ComponentFactory;

import fonts.FontSize;

import hooks.HookCallback;

import app.style.IconType;

import iteration.EntryIterator;

import startup.LayoutTypeResolver;

import loaders.ExtraInstaller;

import app.media.MediaFrameProvider;

import observers.ResultObserver;

import polls.PollType;

import runners.TransactionRunner;

import app.db.query.StringReplacer;

import java.io.File;
import java.util.HashSet;

public final class FileTypeMapper implements ComponentFactory {

	@Override
	public void prepare(HookCallback chunkinstallparam)
	{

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

       /**
        * Matching is exact on the full string, so values with parameters such as "; charset=..."
        * skip these cases. A null argument throws NullPointerException from the string switch.
        */
       public static IconType mapMimeType(String str) {
        switch(str)
        {
        case "application/pdf":
            return IconType.PDF;
        case "application/msword":
        case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
            return IconType.WORD;
        case "application/vnd.ms-powerpoint":
        case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
        case "application/vnd.openxmlformats-officedocument.presentationml.slideshow":
            return IconType.POWERPOINT;
        case "application/vnd.ms-excel":
        case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
            return IconType.EXCEL;
        default:
            break;
        }
        // The specific document types are checked before this prefix test, and any other audio
        // subtype maps here.
        if (StringReplacer.startsWith(str, "audio/", false)) {
            return IconType.FILE_AUDIO;
        }
        return IconType.FILE_OTHER;
    }

       /**
        * The mapping is keyed by ordinal, so reordering or inserting BasicTableType constants
        * silently changes it. Ordinal 15 and anything above 20 get INFO, and a null category
        * throws.
        */
       public static IconType mapCategory(BasicTableType category) {
        switch (category.ordinal()) {
            case 0:
                return IconType.PREFERENCES;
            case 1:
                return IconType.PLUGIN;
            case 2:
                return IconType.INFO;
            case 3:
                return IconType.BOOKMARKS;
            case 4:
                return IconType.OBVAVEX;
            case 5:
                return IconType.USER;
            case 6:
                return IconType.USER;
            case 7:
                return IconType.ACCOUNTS;
            case 8:
                return IconType.PREFERENCES;
            case 9:
                return IconType.PREFERENCES;
            case 10:
                return IconType.PREFERENCES;
            case 11:
                return IconType.NOTIFICATIONS;
            case 12:
                return IconType.WORLD;
            case 13:
                return IconType.MAGAZINE;
            case 14:
                return IconType.SEARCH;
            case 16:
                return IconType.BUG;
            case 17:
                return IconType.WORLD;
            case 18:
                return IconType.PREFERENCES;
            case 19:
                return IconType.PROFILE_CARD;
            case 20:
                return IconType.MAIL;
            default:
                return IconType.INFO;
        }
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
