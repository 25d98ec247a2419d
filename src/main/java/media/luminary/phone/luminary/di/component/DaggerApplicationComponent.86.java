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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeHomeNewFragment;
import media.luminary.phone.luminary.di.module.home.HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen;
import media.luminary.phone.luminary.di.module.home.HomeDaggerModule_ProvidesModule_ProvidesBaseOfflineFullScreenFragmentFactory;
import media.luminary.phone.luminary.di.module.home.HomeDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory;
import media.luminary.phone.luminary.di.module.home.HomeDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory;
import media.luminary.phone.luminary.di.module.home.HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory;
import media.luminary.phone.luminary.di.module.home.HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory;
import media.luminary.phone.luminary.di.module.home.HomeDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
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
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment;
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment_MembersInjector;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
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
 * Root component. It holds the app-wide providers, and the nested subcomponents read them through
 * DaggerApplicationComponent.this. These fields must be assigned before any subcomponent is
 * created, because the subcomponents' initialize methods pass the field values on to their
 * factories.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<Integer> providesWifiStrengthProvider;

  private Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private Provider<Context> providesContextProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  /**
   * Subcomponent for MainActivity. The HomeFragment subcomponent nested inside it can use both
   * this object's bindings and the root component's.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    /**
     * Subcomponent for one HomeFragment. Its scoped instances (messenger, listener, sender,
     * director) live as long as this object does.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent {
      private Provider<HomeFragment> arg0Provider;

      private Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

      private Provider<FragmentActivity> providesFragmentActivityProvider;

      private Provider<BaseOfflineFullScreenFragment> providesBaseOfflineFullScreenFragmentProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<IFragmentLifeCycleListener> providesFragmentLifeCycleListenerProvider;

      private Provider<IFragmentLifeCycleSender> providesFragmentLifeCycleSenderProvider;

      private Provider<String> providesParentScreenNameProvider;

      private Provider<DiscoveryPageDirector> providesDiscoveryPageDirectorProvider;

      private Provider<WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory> featuredWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory> featuredSecondaryWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory> gridWidgetViewSubcomponentFactoryProvider;

      /**
       * The "2" suffix keeps this apart from the provider at 109. Both factory types are named
       * GridWidgetViewSubcomponent.Factory but belong to different modules.
       */
      private Provider<WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory> gridWidgetViewSubcomponentFactoryProvider2;

      private Provider<WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory> episodeListWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory> episodeEditorialListWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory> upsellWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory> continueListeningWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory> carouselWidgetViewSubcomponentFactoryProvider;

      private Provider<HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory> discoveryPageViewFullScreenSubcomponentFactoryProvider;

      /**
       * Subcomponent for one full-screen discovery page view. It has no providers of its own.
       */
      private final class HDM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentImpl implements HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent {
        /**
         * The view argument is not kept. Every binding this subcomponent injects comes from the
         * enclosing HomeFragment subcomponent or from the root component.
         */
        private HDM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentImpl(DiscoveryPageViewFullScreen screen) {
        }

        @Override
        public void inject(DiscoveryPageViewFullScreen discoveryPageViewFullScreen) {
          injectDiscoveryPageViewFullScreen(discoveryPageViewFullScreen);
        }

        private DiscoveryPageViewFullScreen injectDiscoveryPageViewFullScreen(DiscoveryPageViewFullScreen instance) {
          // A new WidgetListAdapterFactory is built for each injection. The listener and director
          // that follow are the shared scoped instances.
          DiscoveryPageView_MembersInjector.injectWidgetListAdapterFactory(instance, widgetListAdapterFactory());
          DiscoveryPageView_MembersInjector.injectFragmentLifecycleListener(instance, providesFragmentLifeCycleListenerProvider.get());
          DiscoveryPageView_MembersInjector.injectDirector(instance, providesDiscoveryPageDirectorProvider.get());
          return instance;
        }

        private WidgetListAdapterFactory widgetListAdapterFactory() {
          // The features value is read from the root component's provider each time this is
          // called.
          return new WidgetListAdapterFactory(dispatchingAndroidInjectorOfObject(), providesFeaturesProvider.get());
        }
      }

      private final class HDM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentFactory implements HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory {
        @Override
        public HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent create(DiscoveryPageViewFullScreen viewFullscreen) {
          // A null view fails here with a NullPointerException, before any subcomponent is built.
          Preconditions.checkNotNull(viewFullscreen);
          return new HDM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentImpl(viewFullscreen);
        }
      }

      /**
       * Subcomponent for one carousel widget view. It owns that view's director and flow
       * coordinator.
       */
      private final class WDM_PCWV_CarouselWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent {
        private Provider<CarouselWidgetDirector> carouselWidgetDirectorProvider;

        private Provider<GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

        private WDM_PCWV_CarouselWidgetViewSubcomponentImpl(CarouselWidgetView carouselWidgetView) {
          // All providers are wired once, at construction. The view itself is not stored.
          initialize(carouselWidgetView);
        }

        private void initialize(final CarouselWidgetView carouselWidgetView) {
          this.gridWidgetFlowCoordinatorProvider = GridWidgetFlowCoordinator_Factory.create(HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
          // Scoped only inside this carousel subcomponent. Each create() call on the carousel
          // factory therefore yields a separate director, which is then reused for repeat
          // injections into that subcomponent.
          this.carouselWidgetDirectorProvider = DoubleCheck.provider(CarouselWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.showDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider));
        }

        @Override
        public void inject(CarouselWidgetView carouselWidgetView) {
          injectCarouselWidgetView(carouselWidgetView);
        }

        /**
         * The director comes from this subcomponent's scoped provider, so injecting the same
         * subcomponent twice hands out the same director.
         */
        private CarouselWidgetView injectCarouselWidgetView(CarouselWidgetView instance) {
          CarouselWidgetView_MembersInjector.injectDirector(instance, carouselWidgetDirectorProvider.get());
          return instance;
        }
      }

      private final class WDM_PCWV_CarouselWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent create(CarouselWidgetView carouselWidgetView) {
          // A null view fails here with a NullPointerException, before the carousel's providers
          // are wired.
          Preconditions.checkNotNull(carouselWidgetView);
          return new WDM_PCWV_CarouselWidgetViewSubcomponentImpl(carouselWidgetView);
        }
      }

      private final class ContinueListeningWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent {
        private Provider<ContinueListeningWidgetDirector> continueListeningWidgetDirectorProvider;

        private Provider<ContinueListeningWidgetFlowCoordinator> continueListeningWidgetFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private ContinueListeningWidgetViewSubcomponentImpl(ContinueListeningWidgetView continueListeningWidgetView) {
          initialize(continueListeningWidgetView);
        }
      }

      private void initialize(final HomeFragment homeFragment) {
        // The factories below capture this provider, so it has to be assigned first. Otherwise
        // they would hold null.
        this.arg0Provider = InstanceFactory.create(homeFragment);
        // Scoped with DoubleCheck, so one messenger exists per HomeFragment subcomponent. Both the
        // listener (209) and the sender (210) are built from it. That shared instance is what lets
        // the sender injected into HomeFragment reach the listener injected into each
        // DiscoveryPageViewFullScreen. This line must stay before 209 and 210, which capture the
        // field's value when they run.
        this.fragmentLifecycleMessengerProvider = DoubleCheck.provider(FragmentLifecycleMessenger_Factory.create());
        this.providesFragmentActivityProvider = HomeDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory.create(arg0Provider);
        this.providesBaseOfflineFullScreenFragmentProvider = HomeDaggerModule_ProvidesModule_ProvidesBaseOfflineFullScreenFragmentFactory.create(arg0Provider);
        this.providesNavControllerProvider = HomeDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        // Scoped, so every injection through this subcomponent gets the same listener. That
        // includes every full-screen discovery page view created from it.
        this.providesFragmentLifeCycleListenerProvider = DoubleCheck.provider(HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory.create(fragmentLifecycleMessengerProvider));
        this.providesFragmentLifeCycleSenderProvider = DoubleCheck.provider(HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory.create(fragmentLifecycleMessengerProvider));
        // Unscoped, and it needs the app-level Context provider to be set already. Each get()
        // recomputes the name from the context and the fragment.
        this.providesParentScreenNameProvider = WidgetsDaggerModule_ProvidesModule_ProvidesParentScreenNameFactory.create(DaggerApplicationComponent.this.providesContextProvider, providesBaseOfflineFullScreenFragmentProvider);
        // Scoped: there is one DiscoveryPageDirector per HomeFragment subcomponent. Every
        // DiscoveryPageViewFullScreen injected through it shares this director rather than getting
        // its own.
        this.providesDiscoveryPageDirectorProvider = DoubleCheck.provider(HomeDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory.create(DaggerApplicationComponent.this.discoveryDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesWifiStrengthProvider, DaggerApplicationComponent.this.providesWifiManagerProvider));
        // Each of these providers returns a new factory object on every get(). The factories are
        // inner classes, so the subcomponents they create can reach this HomeFragment
        // subcomponent's providers.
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
        this.discoveryPageViewFullScreenSubcomponentFactoryProvider = new Provider<HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory>() {
          @Override
          public HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory get() {
            return new HDM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentFactory();
          }
        };
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // This sender comes from the same messenger as the listener given to the discovery page
        // views, so signals sent from HomeFragment reach those views.
        HomeFragment_MembersInjector.injectLifeCycleSender(instance, providesFragmentLifeCycleSenderProvider.get());
        return instance;
      }
    }

  }
}
