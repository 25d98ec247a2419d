package media.luminary.phone.luminary.di.component;
import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.featureflags.IFeatures;
import media.luminary.home.DiscoveryDataRepository;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOriginalsView;
import media.luminary.phone.luminary.di.module.originals.OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen;
import media.luminary.phone.luminary.di.module.originals.OriginalsDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory;
import media.luminary.phone.luminary.di.module.originals.OriginalsDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory;
import media.luminary.phone.luminary.di.module.originals.OriginalsDaggerModule_ProvidesModule_ProvidesFragmentFactory;
import media.luminary.phone.luminary.di.module.originals.OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory;
import media.luminary.phone.luminary.di.module.originals.OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory;
import media.luminary.phone.luminary.di.module.originals.OriginalsDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesCarouselWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesContinueListeningWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeListWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesFeaturedWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesGridWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesGridWidgetViewOld;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesModule_ProvidesParentScreenNameFactory;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesUpsellWidgetView;
import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger;
import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger_Factory;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender;
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageDirector;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageViewFullScreen;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.originals.OriginalsFragment;
import media.luminary.phone.luminary.screens.originals.OriginalsFragment_MembersInjector;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.phone.luminary.views.recyclerview.widget.WidgetListAdapterFactory;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetDirector;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetView;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetDirector;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetDirector_Factory;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView_MembersInjector;
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetFlowCoordinator_Factory;
import media.luminary.shows.ShowDataRepository;

/**
 * Root component. The application-wide providers below are read by the nested subcomponents when
 * those build their own providers, so they must be assigned before any nested subcomponent is
 * created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<Context> providesContextProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<Integer> providesWifiStrengthProvider;

  private Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  /**
   * One instance per injected SettingsActivity. The fragment subcomponent nests inside it, so it
   * can reach both this scope and the root scope.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    /**
     * One instance per injected OriginalsFragment. Every DoubleCheck provider here holds one
     * object for the life of this instance, and the widget and full-screen subcomponents below
     * share them.
     */
    private final class OriginalsFragmentSubcomponentImpl
        implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
      private Provider<OriginalsFragment> arg0Provider;

      private Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

      private Provider<IFragmentLifeCycleSender> providesFragmentLifeCycleSenderProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<FragmentActivity> providesFragmentActivityProvider;

      private Provider<BaseOfflineFullScreenFragment> providesFragmentProvider;

      private Provider<String> providesParentScreenNameProvider;

      private Provider<IFragmentLifeCycleListener> providesFragmentLifeCycleListenerProvider;

      private Provider<DiscoveryPageDirector> providesDiscoveryPageDirectorProvider;

      private Provider<WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory>
          featuredWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory>
          featuredSecondaryWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory> gridWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory>
          gridWidgetViewSubcomponentFactoryProvider2;

      private Provider<WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory>
          episodeListWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory>
          episodeEditorialListWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory>
          upsellWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory>
          continueListeningWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory>
          carouselWidgetViewSubcomponentFactoryProvider;

      private Provider<OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory>
          discoveryPageViewFullScreenSubcomponentFactoryProvider;

      /**
       * Order matters. Each create call reads the provider fields at call time, so a provider must
       * be assigned before any line that passes it on. Moving a line up would capture null.
       */
      private void initialize(final OriginalsFragment instance) {
        // Each get() returns a new, stateless factory. Sharing happens through this fragment
        // scope's fields, not through the factory objects.
        this.featuredWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory get() {
            return new FeaturedWidgetViewSubcomponentFactory();
          }
        };
        this.featuredSecondaryWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory get() {
            return new FeaturedSecondaryWidgetViewSubcomponentFactory();
          }
        };
        this.gridWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory get() {
            return new WDM_PGWV_GridWidgetViewSubcomponentFactory();
          }
        };
        this.gridWidgetViewSubcomponentFactoryProvider2 = new Provider<WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory get() {
            return new WDM_PGWVO_GridWidgetViewSubcomponentFactory();
          }
        };
        this.episodeListWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory get() {
            return new EpisodeListWidgetViewSubcomponentFactory();
          }
        };
        this.episodeEditorialListWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory get() {
            return new EpisodeEditorialListWidgetViewSubcomponentFactory();
          }
        };
        this.upsellWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory get() {
            return new UpsellWidgetViewSubcomponentFactory();
          }
        };
        this.continueListeningWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory get() {
            return new ContinueListeningWidgetViewSubcomponentFactory();
          }
        };
        this.carouselWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory get() {
            return new WDM_PCWV_CarouselWidgetViewSubcomponentFactory();
          }
        };
        this.discoveryPageViewFullScreenSubcomponentFactoryProvider = new Provider<OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory>() {
          @Override
          public OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory get() {
            return new ODM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentFactory();
          }
        };
        // Held through DoubleCheck so the sender and the listener are built from the same
        // messenger. Without it each would get its own messenger.
        this.fragmentLifecycleMessengerProvider = DoubleCheck.provider(FragmentLifecycleMessenger_Factory.create());
        // Scoped, so the fragment and every full-screen discovery view of this fragment get the
        // same sender.
        this.providesFragmentLifeCycleSenderProvider = DoubleCheck.provider(OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory.create(fragmentLifecycleMessengerProvider));
        // Wraps the fragment passed in, and must come before the three lines that take it.
        this.arg0Provider = InstanceFactory.create(instance);
        // Unscoped. Every get() asks the module again rather than reusing a value.
        this.providesNavControllerProvider = OriginalsDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        this.providesFragmentActivityProvider = OriginalsDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory.create(arg0Provider);
        this.providesFragmentProvider = OriginalsDaggerModule_ProvidesModule_ProvidesFragmentFactory.create(arg0Provider);
        // Needs the fragment provider from the line above and the root Context provider. It is
        // unscoped, so the name is worked out again on each get().
        this.providesParentScreenNameProvider = WidgetsDaggerModule_ProvidesModule_ProvidesParentScreenNameFactory.create(providesContextProvider, providesFragmentProvider);
        // Scoped, and built from the same messenger as the sender, so views receive what the
        // fragment sends through this scope.
        this.providesFragmentLifeCycleListenerProvider = DoubleCheck.provider(OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory.create(fragmentLifecycleMessengerProvider));
        // One director for the whole fragment scope, so every full-screen discovery view injected
        // here shares it. Its inputs come from the root component, which must already be
        // initialized.
        this.providesDiscoveryPageDirectorProvider = DoubleCheck.provider(OriginalsDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory.create(discoveryDataRepositoryProvider, widgetDataRepositoryProvider, providesCoroutineDispatcherProvider, providesWifiStrengthProvider, providesWifiManagerProvider));
      }

      @Override
      public void inject(OriginalsFragment fragment) {
        injectOriginalsFragment(fragment);
      }

      /**
       * The sender comes from the scoped provider, so repeated injection of the same fragment gets
       * the same sender.
       */
      private OriginalsFragment injectOriginalsFragment(OriginalsFragment instance) {
        OriginalsFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        OriginalsFragment_MembersInjector.injectLifeCycleSender(instance, providesFragmentLifeCycleSenderProvider.get());
        return instance;
      }

      /**
       * Holds no per-screen state. The screen argument is dropped, and everything injected comes
       * from the enclosing fragment scope.
       */
      private final class ODM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentImpl
          implements OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent {
        private ODM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentImpl(
            DiscoveryPageViewFullScreen screen) {
        }

        /**
         * A new adapter factory on every injection, with the features value read at that moment
         * rather than cached.
         */
        private WidgetListAdapterFactory widgetListAdapterFactory() {
          return new WidgetListAdapterFactory(OriginalsFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject(), providesFeaturesProvider.get());
        }

        @Override
        public void inject(DiscoveryPageViewFullScreen screen) {
          injectDiscoveryPageViewFullScreen(screen);
        }

        private DiscoveryPageViewFullScreen injectDiscoveryPageViewFullScreen(
            DiscoveryPageViewFullScreen instance) {
          // The adapter factory is new for each screen. The listener and the director are the
          // shared, fragment-scoped instances.
          DiscoveryPageView_MembersInjector.injectWidgetListAdapterFactory(instance, widgetListAdapterFactory());
          DiscoveryPageView_MembersInjector.injectFragmentLifecycleListener(instance, providesFragmentLifeCycleListenerProvider.get());
          DiscoveryPageView_MembersInjector.injectDirector(instance, providesDiscoveryPageDirectorProvider.get());
          return instance;
        }
      }

      private final class ODM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentFactory
          implements OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory {
        @Override
        public OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent create(DiscoveryPageViewFullScreen screen) {
          // Throws NullPointerException on a null screen, so a subcomponent is never built without
          // one.
          Preconditions.checkNotNull(screen);
          return new ODM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentImpl(screen);
        }
      }

      private final class WDM_PCWV_CarouselWidgetViewSubcomponentFactory
          implements WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent create(CarouselWidgetView view) {
          // Throws NullPointerException on a null view. Each call builds a separate subcomponent
          // with its own director.
          Preconditions.checkNotNull(view);
          return new WDM_PCWV_CarouselWidgetViewSubcomponentImpl(view);
        }
      }

      /**
       * One instance per create call. Its scoped director is therefore shared only by injections
       * through this same instance, not across carousel views.
       */
      private final class WDM_PCWV_CarouselWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent {
        private Provider<CarouselWidgetDirector> carouselWidgetDirectorProvider;

        private Provider<GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

        /**
         * Providers are set up here, so they exist before any inject call.
         */
        private WDM_PCWV_CarouselWidgetViewSubcomponentImpl(CarouselWidgetView view) {

          initialize(view);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final CarouselWidgetView view) {
          // Unscoped, and built from the fragment-scope NavController. It must be assigned before
          // the next line, which captures it.
          this.gridWidgetFlowCoordinatorProvider = GridWidgetFlowCoordinator_Factory.create(providesNavControllerProvider, providesFeaturesProvider);
          // Scoped to this carousel subcomponent. Injecting the same view twice through it reuses
          // the director.
          this.carouselWidgetDirectorProvider = DoubleCheck.provider(CarouselWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, showDataRepositoryProvider, widgetDataRepositoryProvider, providesCoroutineDispatcherProvider, myShowsDataRepositoryProvider));
        }

        @Override
        public void inject(CarouselWidgetView view) {
          injectCarouselWidgetView(view);
        }

        private CarouselWidgetView injectCarouselWidgetView(CarouselWidgetView instance) {
          CarouselWidgetView_MembersInjector.injectDirector(instance, carouselWidgetDirectorProvider.get());
          return instance;
        }
      }

      /**
       * Per-view scope for continue-listening widgets, nested in the fragment scope like the
       * carousel one.
       */
      private final class ContinueListeningWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent {
        private Provider<ContinueListeningWidgetDirector> continueListeningWidgetDirectorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<ContinueListeningWidgetFlowCoordinator> continueListeningWidgetFlowCoordinatorProvider;

        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        /**
         * Providers are assigned on construction, before any injection through this instance.
         */
        private ContinueListeningWidgetViewSubcomponentImpl(ContinueListeningWidgetView view) {

          initialize(view);

        }
      }
    }
  }
}
