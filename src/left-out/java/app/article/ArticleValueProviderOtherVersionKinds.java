package app.article;

import app.actions2.DispatchLambda;

import app.core2.AppServices;

import app.observable.BooleanObservable;

import app.observable.Observables;

/**
 * What this version never evaluates of ArticleValueProvider: kind 0, the value of ArticleItem.headerFlow (whether the
 * article is among the ids being calculated, mapped by DispatchLambda kind 7). ArticleItem builds the lazy
 * (d_2.F(new ArticleValueProvider(this, 0))) but nothing in src/ or stubs/ reads an ArticleItem's headerFlow (the one
 * binding that reads a headerFlow, AvatarItemBinding2, reads WelcomeBar's), so kind 0 never runs; it reads a state
 * set of article ids on the services' wakeUpScheduler (messaging.ServiceMonitor), which nothing in this version holds
 * or fills. Moved here verbatim with the imports only it used, under the class it was moved from so the file parses;
 * kept out of the build, never compiled. The switch's default covers kind 0 now.
 */
final class ArticleValueProviderOtherVersionKinds {
    static final class ArticleValueProvider {  // under the class it was moved from, so the file parses
        public final Object invoke(int kind, ArticleItem articleItem) {
            switch (kind) {
            case 0:
                return Observables.map((BooleanObservable) ((AppServices) articleItem.getContext().getRootContext().getAppServices()).wakeUpScheduler.state, new DispatchLambda(articleItem, 7));
            }
            return null;
        }
    }
}
