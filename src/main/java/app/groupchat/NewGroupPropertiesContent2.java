/*
 * Composable bodies called by Compose with a composer and a changed-flags integer. Each one skips
 * when the flags allow it. The image box collects the uploader's imageUri as State, opens a
 * reusable layout node and sets its measure policy, locals, key and modifier. It then draws the
 * picked image or a placeholder icon and closes the node. The other branch hands the composer to
 * the fragment's renderContent.
 */
package app.groupchat;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import android.net.Uri;

import widgets.ThemeIcons;
import app.registry.ProfileCollectionTypeConverters;
import app.style.IconType;

import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * One Function2 class serves three composable bodies picked by id: 0 is the group image box, any other id
 * renders the fragment content (the themed wrapper, id 2+, is NewGroupPropertiesContent2OtherVersionKinds').
 */
public final class NewGroupPropertiesContent2 implements Function2 {
    public final int id;
    public final NewGroupConversationPropertiesFragment fragment;

    public NewGroupPropertiesContent2(NewGroupConversationPropertiesFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of changed are 2 and the composer allows skipping, nothing
                // is recomposed and the earlier output stays.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The viewModel is read on every composition, so composing before it is set
                    // throws.
                    GroupPropertiesViewModel viewModel = this.fragment.viewModel;
                    if (viewModel != null) {
                        // Box holding the chosen group image, or a placeholder icon when none is set
                        State imageState = ProfileCollectionTypeConverters.collectAsState(viewModel.getUploader().imageUri, composer);
                        // The measure policy, compound key, locals map and materialized modifier
                        // are all taken before the node starts, so they are ready when it is set
                        // up below.
                        MeasurePolicy measurePolicy = F.q_2.d(n0.c_2.p, false);
                        int compoundKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = n0.o_2.a;
                        Modifier materialized = n0.a_2.c(composer, modifier);
                        M0.j.b.getClass();
                        Function0 constructor = M0.i_2.b;
                        composer.startReusableNode();
                        // On first composition the node is built with the constructor; on later
                        // passes the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy and locals are handed over, in that order, together with
                        // the matching M0.i_2 setters.
                        a0.b_2.o(composer, measurePolicy, M0.i_2.f);
                        a0.b_2.o(composer, localMap, M0.i_2.e);
                        Function2 setCompoundKey = M0.i_2.g;
                        // The compound-key step runs only when inserting or when the remembered
                        // value differs from the current key hash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                            u2.g_2.l(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        // The materialized modifier goes last, after the key.
                        a0.b_2.o(composer, materialized, M0.i_2.d);
                        // A non-null Uri shows the picked image and null shows the PROFILE_PICTURE
                        // icon; each case sits in its own replace group, so switching between them
                        // swaps that group's content.
                        if (imageState.getValue() != null) {
                            composer.startReplaceGroup(310599318);
                            // The chosen image is drawn at 56 dp and clipped by the given shape.
                            // c3.f_2.a is Glide's GlideImage (alpha and the rest defaulted by the mask); GUESS: K0.i_2.d is ContentScale.Crop.
                            com.bumptech.glide.integration.compose.GlideImageKt.GlideImage((Uri) imageState.getValue(), "group image",
                                    a7.a_2.j(androidx.compose.foundation.layout.c_2.m(modifier, 56), L.f_2.a), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(),
                                    0.0F, null, null, null, null, composer, 24624, 2024);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-821254990);
                            // The icon gets "set group image" as its content description, so
                            // screen readers announce the empty slot.
                            ThemeIcons.Icon(IconType.PROFILE_PICTURE, "set group image", null, 0L, composer, 54, 12);
                            composer.endReplaceGroup();
                        }
                        // Closes the node opened by startReusableNode; the two calls must stay
                        // paired on every path that opens it.
                        composer.endNode();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // The same skip rule as the image box; otherwise the fragment renders its content
                // with 0 as the first argument.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.fragment.renderContent(0, composer);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
