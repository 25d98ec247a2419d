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
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.originals.OriginalsFragment;
import media.luminary.phone.luminary.screens.originals.OriginalsFragment_MembersInjector;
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
 * Root component. The subcomponent classes below are inner classes that read these providers
 * straight from the enclosing instance, so every field here must be assigned before any
 * subcomponent runs its initialize.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> providesContextProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  /**
   * Wifi strength is exposed as a boxed Integer provider and is passed to the discovery page
   * director next to the WifiManager provider.
   */
  private Provider<Integer> providesWifiStrengthProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  /**
   * Activity-level subcomponent. The fragment subcomponent nested inside it can reach both its
   * providers and the root providers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    /**
     * One instance of this subcomponent backs one OriginalsFragment. Providers wrapped in
     * DoubleCheck hold a single object for as long as this instance lives, so a fresh subcomponent
     * gets fresh scoped objects.
     */
    private final class OriginalsFragmentSubcomponentImpl
        implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
      private Provider<OriginalsFragment> arg0Provider;

      private Provider<FragmentActivity> providesFragmentActivityProvider;

      private Provider<IFragmentLifeCycleSender>
          providesFragmentLifeCycleSenderProvider;

      private Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<BaseOfflineFullScreenFragment> providesFragmentProvider;

      private Provider<String> providesParentScreenNameProvider;

      private Provider<IFragmentLifeCycleListener>
          providesFragmentLifeCycleListenerProvider;

      private Provider<DiscoveryPageDirector> providesDiscoveryPageDirectorProvider;

      private Provider<
              OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory>
          discoveryPageViewFullScreenSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory>
          featuredWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory>
          featuredSecondaryWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory>
          carouselWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory>
          gridWidgetViewSubcomponentFactoryProvider;

      /**
       * The "2" suffix keeps this field apart from the one above. Both modules declare a nested
       * type named GridWidgetViewSubcomponent, so the field names cannot come from the type alone.
       */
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

      private void initialize(final OriginalsFragment originalsFragmentParam) {
        // Wraps the fragment passed in, so every factory that depends on arg0Provider sees this
        // same fragment instance.
        this.arg0Provider = InstanceFactory.create(originalsFragmentParam);
        this.providesFragmentActivityProvider =
            OriginalsDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory.create(
                arg0Provider);
        // This must be assigned before the sender and listener providers below. Their factories
        // capture the provider reference when create is called, and assigning it later would hand
        // them null.
        this.fragmentLifecycleMessengerProvider =
            DoubleCheck.provider(FragmentLifecycleMessenger_Factory.create());
        // The sender and the listener are both built from the one scoped messenger. The sender
        // injected into the fragment and the listener injected into the discovery page view
        // therefore share that messenger.
        this.providesFragmentLifeCycleSenderProvider =
            DoubleCheck.provider(
                OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory.create(
                    fragmentLifecycleMessengerProvider));
        // Unscoped, so each get() asks the module again. A coordinator built later gets the
        // controller as resolved at that moment.
        this.providesNavControllerProvider =
            OriginalsDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(
                arg0Provider);
        this.providesFragmentProvider =
            OriginalsDaggerModule_ProvidesModule_ProvidesFragmentFactory.create(
                arg0Provider);
        // Unscoped and depends on the root Context provider, so the screen name is derived again
        // on every get().
        this.providesParentScreenNameProvider =
            WidgetsDaggerModule_ProvidesModule_ProvidesParentScreenNameFactory.create(
                providesContextProvider, providesFragmentProvider);
        this.providesFragmentLifeCycleListenerProvider =
            DoubleCheck.provider(
                OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory.create(
                    fragmentLifecycleMessengerProvider));
        // Scoped to this fragment subcomponent. Every DiscoveryPageViewFullScreen injected through
        // it receives the same director instance.
        this.providesDiscoveryPageDirectorProvider =
            DoubleCheck.provider(
                OriginalsDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory.create(
                    discoveryDataRepositoryProvider,
                    widgetDataRepositoryProvider,
                    providesCoroutineDispatcherProvider,
                    providesWifiStrengthProvider,
                    providesWifiManagerProvider));
        // Each get() returns a new factory object. The factories keep no state of their own and
        // reach shared state through this enclosing instance, so this does not split any scoped
        // objects. The same holds for the widget factory providers below.
        this.discoveryPageViewFullScreenSubcomponentFactoryProvider =
            new Provider<
                OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory>() {
              @Override
              public OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory
                  get() {
                return new ODM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentFactory();
              }
            };
        this.featuredWidgetViewSubcomponentFactoryProvider =
            new Provider<WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory>() {
              @Override
              public WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory get() {
                return new FeaturedWidgetViewSubcomponentFactory();
              }
            };
        this.featuredSecondaryWidgetViewSubcomponentFactoryProvider =
            new Provider<
                WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory>() {
              @Override
              public WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory
                  get() {
                return new FeaturedSecondaryWidgetViewSubcomponentFactory();
              }
            };
        this.gridWidgetViewSubcomponentFactoryProvider =
            new Provider<WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory>() {
              @Override
              public WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory get() {
                return new WDM_PGWV_GridWidgetViewSubcomponentFactory();
              }
            };
        this.gridWidgetViewSubcomponentFactoryProvider2 =
            new Provider<WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory>() {
              @Override
              public WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory get() {
                return new WDM_PGWVO_GridWidgetViewSubcomponentFactory();
              }
            };
        this.episodeListWidgetViewSubcomponentFactoryProvider =
            new Provider<
                WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory>() {
              @Override
              public WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory
                  get() {
                return new EpisodeListWidgetViewSubcomponentFactory();
              }
            };
        this.episodeEditorialListWidgetViewSubcomponentFactoryProvider =
            new Provider<
                WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory>() {
              @Override
              public WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory
                  get() {
                return new EpisodeEditorialListWidgetViewSubcomponentFactory();
              }
            };
        this.upsellWidgetViewSubcomponentFactoryProvider =
            new Provider<WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory>() {
              @Override
              public WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory get() {
                return new UpsellWidgetViewSubcomponentFactory();
              }
            };
        this.continueListeningWidgetViewSubcomponentFactoryProvider =
            new Provider<
                WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory>() {
              @Override
              public WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory
                  get() {
                return new ContinueListeningWidgetViewSubcomponentFactory();
              }
            };
        this.carouselWidgetViewSubcomponentFactoryProvider =
            new Provider<WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory>() {
              @Override
              public WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory get() {
                return new WDM_PCWV_CarouselWidgetViewSubcomponentFactory();
              }
            };
      }

      @Override
      public void inject(OriginalsFragment fragment) {
        injectOriginalsFragment(fragment);
      }

      /**
       * The lifecycle sender comes from a DoubleCheck provider, so repeated injections of
       * fragments through this subcomponent reuse one sender.
       */
      private OriginalsFragment injectOriginalsFragment(OriginalsFragment instance) {
        OriginalsFragment_MembersInjector.injectAndroidInjector(
            instance, dispatchingAndroidInjectorOfObject());
        OriginalsFragment_MembersInjector.injectLifeCycleSender(
            instance, providesFragmentLifeCycleSenderProvider.get());
        return instance;
      }

      private final class ODM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentImpl
          implements OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent {
        /**
         * The view argument is accepted but not stored. Injection works only on the instance later
         * passed to inject.
         */
        private ODM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentImpl(
            DiscoveryPageViewFullScreen discoveryPageViewFullScreenParam) {}

        /**
         * Builds a new WidgetListAdapterFactory on every injection. The features value is read
         * from the root provider at injection time, not when the subcomponent is created.
         */
        private WidgetListAdapterFactory widgetListAdapterFactory() {
          return new WidgetListAdapterFactory(
              OriginalsFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject(),
              providesFeaturesProvider.get());
        }

        @Override
        public void inject(DiscoveryPageViewFullScreen instance) {
          injectDiscoveryPageViewFullScreen(instance);
        }

        private DiscoveryPageViewFullScreen injectDiscoveryPageViewFullScreen(
            DiscoveryPageViewFullScreen instance) {
          DiscoveryPageView_MembersInjector.injectWidgetListAdapterFactory(
              instance, widgetListAdapterFactory());
          // The listener and director are fragment-scoped singletons. Two views injected here
          // share them, so state held by the director is visible to both.
          DiscoveryPageView_MembersInjector.injectFragmentLifecycleListener(
              instance, providesFragmentLifeCycleListenerProvider.get());
          DiscoveryPageView_MembersInjector.injectDirector(
              instance, providesDiscoveryPageDirectorProvider.get());
          return instance;
        }
      }

      private final class ODM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentFactory
          implements OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory {
        @Override
        public OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent create(
            DiscoveryPageViewFullScreen discoveryPageViewFullScreen) {
          // A null view throws before any subcomponent is built, so no half-initialized
          // subcomponent exists afterwards.
          Preconditions.checkNotNull(discoveryPageViewFullScreen);
          return new ODM_PDPVFS_DiscoveryPageViewFullScreenSubcomponentImpl(discoveryPageViewFullScreen);
        }
      }

      /**
       * A new instance of this class is made for every create call. Its scoped director therefore
       * belongs to one CarouselWidgetView, not to the fragment.
       */
      private final class WDM_PCWV_CarouselWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent {
        private Provider<GridWidgetFlowCoordinator> gridWidgetFlowCoordinatorProvider;

        private Provider<CarouselWidgetDirector> carouselWidgetDirectorProvider;

        private WDM_PCWV_CarouselWidgetViewSubcomponentImpl(
            CarouselWidgetView carouselWidgetViewParam) {
          // Providers must be wired here, before inject can be called. Otherwise
          // injectCarouselWidgetView would dereference a null field.
          initialize(carouselWidgetViewParam);
        }

        private void initialize(final CarouselWidgetView carouselWidgetViewParam) {
          // Unscoped, yet the director below is scoped, so this coordinator is built only once,
          // when the director is first requested. It then holds whatever NavController the
          // fragment provider returned at that moment.
          this.gridWidgetFlowCoordinatorProvider =
              GridWidgetFlowCoordinator_Factory.create(
                  providesNavControllerProvider, providesFeaturesProvider);
          // DoubleCheck makes repeated inject calls on this same subcomponent reuse one director.
          // The show, widget, my-shows repositories and the dispatcher come from the root
          // component.
          this.carouselWidgetDirectorProvider =
              DoubleCheck.provider(
                  CarouselWidgetDirector_Factory.create(
                      gridWidgetFlowCoordinatorProvider,
                      showDataRepositoryProvider,
                      widgetDataRepositoryProvider,
                      providesCoroutineDispatcherProvider,
                      myShowsDataRepositoryProvider));
        }

        @Override
        public void inject(CarouselWidgetView carouselWidgetView) {
          injectCarouselWidgetView(carouselWidgetView);
        }

        private CarouselWidgetView injectCarouselWidgetView(
            CarouselWidgetView instance) {
          // Calling get() here is the first moment the director, and with it the coordinator, is
          // actually constructed.
          CarouselWidgetView_MembersInjector.injectDirector(
              instance, carouselWidgetDirectorProvider.get());
          return instance;
        }
      }

      private final class WDM_PCWV_CarouselWidgetViewSubcomponentFactory
          implements WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent create(
            CarouselWidgetView carouselWidgetView) {
          // Rejects a null view before the carousel's providers are wired.
          Preconditions.checkNotNull(carouselWidgetView);
          return new WDM_PCWV_CarouselWidgetViewSubcomponentImpl(carouselWidgetView);
        }
      }

      /**
       * Per-view subcomponent for the continue-listening widget. It keeps its own flow
       * coordinator, director, episode data provider and episode list flow coordinator providers.
       * It also exposes a nested factory for the episode list recycler view subcomponent.
       */
      private final class ContinueListeningWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent {
        private Provider<ContinueListeningWidgetFlowCoordinator>
            continueListeningWidgetFlowCoordinatorProvider;

        private Provider<ContinueListeningWidgetDirector>
            continueListeningWidgetDirectorProvider;

        private Provider<
                EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>
            episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<IEpisodeListFlowCoordinator>
            providesEpisodeListFlowCoordinatorProvider;

        private ContinueListeningWidgetViewSubcomponentImpl(
            ContinueListeningWidgetView continueListeningWidgetViewParam) {
          initialize(continueListeningWidgetViewParam);
        }
      }
    }
  }
}
