/*
 * Lets dagger.android inject ShowGridRecyclerView instances. The @Binds method puts the
 * subcomponent factory into a map keyed by the ShowGridRecyclerView class, where an injector finds
 * it and creates a subcomponent for each view it injects. Each such subcomponent holds its own
 * EpisodeListScope bindings.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.EpisodeListScope;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.ShowGridRecyclerView;

/**
 * This is a dagger.android component.
 */
@dagger.Module(subcomponents = ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent.class)
public abstract class ShowGridDaggerModule_BindShowGridRecyclerView {

    /**
     * The private constructor means the module is never instantiated; Dagger reads only its
     * annotations.
     */
    private ShowGridDaggerModule_BindShowGridRecyclerView() {
    }

    @Binds
    @IntoMap
    @ClassKey(ShowGridRecyclerView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ShowGridRecyclerViewSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     */
    @Subcomponent
    @EpisodeListScope
    public interface ShowGridRecyclerViewSubcomponent extends AndroidInjector<ShowGridRecyclerView> {
        /**
         * This is a component factory
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ShowGridRecyclerView> {
        }
    }
}
