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
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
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
 * Application-wide graph. The nested subcomponents reach these providers through the outer
 * instance, so one provider here serves every activity, fragment and widget subcomponent built
 * beneath it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  /**
   * Boxed Integer because Provider takes only reference types. A null from the module would fail
   * on unboxing wherever the consumer expects an int.
   */
  private Provider<Integer> providesWifiStrengthProvider;

  private Provider<Context> providesContextProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  /**
   * Settings activity graph. The HomeFragment subcomponent is nested inside it, so a HomeFragment
   * injected here lives within this activity's graph.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    /**
     * Per-HomeFragment graph. The widget and discovery-page subcomponents below are inner classes,
     * so they read this graph's scoped providers directly rather than receiving copies.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent {
      private Provider<HomeFragment> arg0Provider;

      private Provider<DiscoveryPageDirector> providesDiscoveryPageDirectorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<IFragmentLifeCycleSender> providesFragmentLifeCycleSenderProvider;

      private Provider<FragmentActivity> providesFragmentActivityProvider;

      private Provider<BaseOfflineFullScreenFragment> providesBaseOfflineFullScreenFragmentProvider;

      private Provider<String> providesParentScreenNameProvider;

      private Provider<IFragmentLifeCycleListener> providesFragmentLifeCycleListenerProvider;

      private Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

      private Provider<WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory> featuredWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory> featuredSecondaryWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory> gridWidgetViewSubcomponentFactoryProvider;

      /**
       * The "2" suffix is needed because the grid view module and the old grid view module each
       * declare a nested GridWidgetViewSubcomponent with the same simple name.
       */
      private Provider<WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory> gridWidgetViewSubcomponentFactoryProvider2;

      private Provider<WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory> episodeListWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory> episodeEditorialListWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory> upsellWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory> continueListeningWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory> carouselWidgetViewSubcomponentFactoryProvider;

      private Provider<HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory> discoveryPageViewFullScreenSubcomponentFactoryProvider;

      private void initialize(final HomeFragment homeFragmentParam) {
        // Each get returns a fresh factory. This is harmless because the factories hold no state
        // of their own and only close over this subcomponent.
        this.featuredWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory get(
              ) {
            return new FeaturedWidgetViewSubcomponentFactory();
          }
        };
        this.featuredSecondaryWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory get(
              ) {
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
          public WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory get(
              ) {
            return new WDM_PGWVO_GridWidgetViewSubcomponentFactory();
          }
        };
        this.episodeListWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory get(
              ) {
            return new EpisodeListWidgetViewSubcomponentFactory();
          }
        };
        this.episodeEditorialListWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory get(
              ) {
            return new EpisodeEditorialListWidgetViewSubcomponentFactory();
          }
        };
        this.upsellWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory get(
              ) {
            return new UpsellWidgetViewSubcomponentFactory();
          }
        };
        this.continueListeningWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory get(
              ) {
            return new ContinueListeningWidgetViewSubcomponentFactory();
          }
        };
        this.carouselWidgetViewSubcomponentFactoryProvider = new Provider<WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory>() {
          @Override
          public WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory get(
              ) {
            return new WDM_PCWV_CarouselWidgetViewSubcomponentFactory();
          }
        };
        this.discoveryPageViewFullScreenSubcomponentFactoryProvider = new Provider<HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory>() {
          @Override
          public HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory get(
              ) {
            return new HDM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentFactory();
          }
        };
        // Memoized per HomeFragment subcomponent. The sender (197) and the listener (203) are both
        // built on this one provider, so within one fragment graph they wrap the same messenger
        // instance.
        this.fragmentLifecycleMessengerProvider = DoubleCheck.provider(FragmentLifecycleMessenger_Factory.create());
        this.providesFragmentLifeCycleSenderProvider = DoubleCheck.provider(HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory.create(fragmentLifecycleMessengerProvider));
        // Binds the fragment passed to inject. Every get returns that same instance, and
        // InstanceFactory rejects a null fragment here.
        this.arg0Provider = InstanceFactory.create(homeFragmentParam);
        this.providesNavControllerProvider = HomeDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        this.providesFragmentActivityProvider = HomeDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory.create(arg0Provider);
        this.providesBaseOfflineFullScreenFragmentProvider = HomeDaggerModule_ProvidesModule_ProvidesBaseOfflineFullScreenFragmentFactory.create(arg0Provider);
        // Derived on each get from the application Context and the fragment cast as
        // BaseOfflineFullScreenFragment. It is not cached, so it reflects the fragment at the time
        // of the call.
        this.providesParentScreenNameProvider = WidgetsDaggerModule_ProvidesModule_ProvidesParentScreenNameFactory.create(DaggerApplicationComponent.this.providesContextProvider, providesBaseOfflineFullScreenFragmentProvider);
        this.providesFragmentLifeCycleListenerProvider = DoubleCheck.provider(HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory.create(fragmentLifecycleMessengerProvider));
        // Memoized, so every DiscoveryPageViewFullScreen injected through this fragment graph
        // shares one director. A new HomeFragment subcomponent gets a new director.
        this.providesDiscoveryPageDirectorProvider = DoubleCheck.provider(HomeDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory.create(DaggerApplicationComponent.this.discoveryDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesWifiStrengthProvider, DaggerApplicationComponent.this.providesWifiManagerProvider));
      }

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // Same memoized sender for every injection in this graph, and it is backed by the
        // messenger shared with the discovery page's listener.
        HomeFragment_MembersInjector.injectLifeCycleSender(instance, providesFragmentLifeCycleSenderProvider.get());
        return instance;
      }

      /**
       * Every create call builds a new carousel subcomponent, so each carousel view injected this
       * way gets its own scoped director.
       */
      private final class WDM_PCWV_CarouselWidgetViewSubcomponentFactory implements WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent create(CarouselWidgetView carouselWidgetView) {
          // Fails fast with a NullPointerException before any subcomponent state is built.
          Preconditions.checkNotNull(carouselWidgetView);
          return new WDM_PCWV_CarouselWidgetViewSubcomponentImpl(carouselWidgetView);
        }
      }

      private final class HDM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentFactory implements HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory {
        @Override
        public HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent create(DiscoveryPageViewFullScreen discoveryPageViewFullScreen) {
          Preconditions.checkNotNull(discoveryPageViewFullScreen);
          return new HDM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentImpl(discoveryPageViewFullScreen);
        }
      }

      private final class HDM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentImpl implements HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent {
        /**
         * The view argument is accepted but not stored, because nothing bound in this graph
         * depends on the view itself.
         */
        private HDM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentImpl(
            DiscoveryPageViewFullScreen discoveryPageViewFullScreenParam) {
        }

        /**
         * Every dependency comes from the enclosing HomeFragment or application graph, so two
         * full-screen views created under one fragment share the listener and the director.
         */
        private DiscoveryPageViewFullScreen injectDiscoveryPageViewFullScreen(
            DiscoveryPageViewFullScreen instance) {
          // A new adapter factory is built for each injection. It is not shared between views.
          DiscoveryPageView_MembersInjector.injectWidgetListAdapterFactory(instance, widgetListAdapterFactory());
          DiscoveryPageView_MembersInjector.injectFragmentLifecycleListener(instance, providesFragmentLifeCycleListenerProvider.get());
          DiscoveryPageView_MembersInjector.injectDirector(instance, providesDiscoveryPageDirectorProvider.get());
          return instance;
        }

        @Override
        public void inject(DiscoveryPageViewFullScreen discoveryPageViewFullScreen) {
          injectDiscoveryPageViewFullScreen(discoveryPageViewFullScreen);
        }

        private WidgetListAdapterFactory widgetListAdapterFactory() {
          // Features are read from the application provider at the moment this adapter factory is
          // built.
          return new WidgetListAdapterFactory(HomeFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject(), DaggerApplicationComponent.this.providesFeaturesProvider.get());
        }
      }

      private final class WDM_PCWV_CarouselWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent {
        private Provider<CarouselWidgetDirector> carouselWidgetDirectorProvider;

        private Provider<GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

        /**
         * All providers are wired once at construction, so later inject calls only read them.
         */
        private WDM_PCWV_CarouselWidgetViewSubcomponentImpl(CarouselWidgetView carouselWidgetViewParam) {
          initialize(carouselWidgetViewParam);
        }

        /**
         * The coordinator provider must be assigned before the director's factory captures it. It
         * is unscoped, but the director is memoized, so only one coordinator is created per
         * carousel subcomponent.
         */
        private void initialize(final CarouselWidgetView carouselWidgetViewParam) {
          this.gridWidgetFlowCoordinatorProvider = GridWidgetFlowCoordinator_Factory.create(HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
          // Memoized per carousel subcomponent. It mixes provider reads from three levels: local
          // (the coordinator), application (the repositories and the dispatcher), and, through the
          // coordinator, the HomeFragment graph's NavController.
          this.carouselWidgetDirectorProvider = DoubleCheck.provider(CarouselWidgetDirector_Factory.create(gridWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.showDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider));
        }

        @Override
        public void inject(CarouselWidgetView carouselWidgetView) {
          injectCarouselWidgetView(carouselWidgetView);
        }

        private CarouselWidgetView injectCarouselWidgetView(CarouselWidgetView instance) {
          // Repeated inject calls on the same subcomponent return the same director.
          CarouselWidgetView_MembersInjector.injectDirector(instance, carouselWidgetDirectorProvider.get());
          return instance;
        }
      }

      /**
       * A continue-listening view subcomponent. Construction wires its providers once, in the same
       * way as the carousel subcomponent.
       */
      private final class ContinueListeningWidgetViewSubcomponentImpl implements WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent {
        private Provider<ContinueListeningWidgetDirector> continueListeningWidgetDirectorProvider;

        private Provider<ContinueListeningWidgetFlowCoordinator> continueListeningWidgetFlowCoordinatorProvider;

        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private ContinueListeningWidgetViewSubcomponentImpl(
            ContinueListeningWidgetView continueListeningWidgetViewParam) {
          initialize(continueListeningWidgetViewParam);
        }
      }
    }
  }
}
