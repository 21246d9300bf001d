package app.chat

import android.app.NotificationManager
import android.content.Context
import app.comments2.CommentSyncRepository
import app.comments.sync.CommentSyncHelper
import app.core.AppController
import app.article4.ArticleMetaProvider
import app.style.ThemeColorKey
import app.tasks.TaskLambdas
import app.tasks.TaskSource
import app.util.forContext
import app.assets.AssetConfigReader
import app.core2.AppServices

/*
 * Another version's / library-internal kinds of TableSectionProvider that nothing in this version constructs, kept
 * out of the build. Every TableSectionProvider in the tree is built with kind 5, 6, 7, 8 (CoreApplication's
 * DerivedProvider), 10, 19 or 20 to 28; none with these. Kinds 0 (NotificationsConnectionTask), 3
 * (AssetConfigReader.target, forContext), 4 (TaskLambdas/TaskSource) and 18 (CommentSyncHelper) name classes and
 * members that exist nowhere; 1 and 2 are kotlinx-serialization's internal EnumSerializer/ObjectSerializer
 * descriptor blocks; 14 is AppController's notification-manager lazy, which AppController builds itself
 * (extra = lazy { getSystemService(NotificationManager) }); 16 is another version's article template choice, which
 * ArticleMetaProvider makes through articleTemplate (app.templates.ArticleTemplate). Each body stands as it stood
 * in the `when`; the `when`'s else now takes these kinds.
 */

private fun kind0(source: Any?): Any? =
        NotificationsConnectionTask(source as NotificationsConnection, 2)

private fun kind1(source: Any?): Any? = run {
            val serializer = source as Zc.v_2
            // The cached b is returned when present. Otherwise a descriptor is built from the
            // names in a, each added with false.
            serializer.b ?: run {
                val values = serializer.a
                val descriptor = Zc.u_2(values.size)
                for (value in values) {
                    descriptor.k(value.name, false)
                }
                descriptor
            }
        }

private fun kind2(source: Any?): Any? =
        com.bumptech.glide.d_2.i("kotlin.Unit", Xc.h_2.e, arrayOf<Xc.e_2>(), W8.f_2(source as k3.a_2, 4))

private fun kind3(source: Any?): Any? =
        forContext((source as AssetConfigReader).target as Context)

private fun kind4(source: Any?): Any? =
        TaskLambdas(source as TaskSource, 1)

private fun kind14(source: Any?): Any? =
        ((source as AppController).context as Context).getSystemService("notification") as NotificationManager

private fun kind16(source: Any?): Any? = run {
            val provider = source as ArticleMetaProvider
            val renderer = provider.templateRenderer
            val session = provider.session
            val articleContext = provider.articleContext
            val templateStore = (articleContext.appContext().services.instance as AppServices).templates
            val metaName = provider.metaValue(ThemeColorKey.TEMPLATE)
            var template: String? = if (metaName != null) {
                val themeTemplateName = session.config().templateNames?.get(metaName)
                if (themeTemplateName != null) {
                    // The theme template name is tried with the false flag first, then with true;
                    // only if both fail is the raw meta name looked up, with true.
                    var found = templateStore.find(themeTemplateName, false)
                    if (found == null) {
                        found = templateStore.find(themeTemplateName, true)
                        if (found == null) {
                            found = templateStore.find(metaName, true)
                        }
                    }
                    if (found == null) {
                        found = templateStore.find(metaName, true)
                    }
                    found
                } else {
                    templateStore.find(metaName, true)
                }
            } else null

            // With no usable theme template, the name map for the article's own template name
            // wins, then a store lookup, then the inline HTML fallback, so a template is always
            // rendered.
            if (template == null) {
                val templateName = articleContext.templateName()
                template = session.config().templateNames?.get(templateName)?.let { templateStore.find(it, true) }
                    ?: templateStore.find(articleContext.templateName(), true)
                    ?: "<html dir=\"auto\">\n<head>{{ head }}</head>\n<body>\n<article>\n<h1>{{ title }}</h1>\n{{ body }}\n{{ expendables }}\n</article>\n</body>\n</html>"
            }

            // The chosen template is rendered as is; a match from the name map is looked up in the
            // store as a template name.
            renderer.render(template)
        }

private fun kind18(source: Any?): Any? = run {
            val repository = source as CommentSyncRepository
            val controller = (repository.session.appContext().services.instance as AppServices).controller
            val apiClient = (repository.session.appContext().services.instance as AppServices).apiClient
            // The helper is built on every call from the controller and API client of the
            // repository's session services, so nothing is cached here.
            CommentSyncHelper(controller, apiClient)
        }
