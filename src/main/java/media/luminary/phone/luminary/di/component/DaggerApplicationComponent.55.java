package media.luminary.phone.luminary.di.component;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.datastore.playback.MusicPlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.persistence.PlaybackContext;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesContinueListeningListView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMusicPlayerFragment;
import media.luminary.phone.luminary.di.module.music.MusicPlayerDaggerModule_ProvidesModule_ProvidesMusicPlayerFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerDirectorImpl;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerDirectorImpl_Factory;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFlowCoordinator;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFragment;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFragment_MembersInjector;
import media.luminary.phone.luminary.screens.musicplayer.repo.MusicPlayerSizeRepository;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListDirector;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView;
import media.luminary.phone.luminary.utils.NavControllerHolder;

/**
 * Application-level graph. The nested subcomponents are inner classes, so they read these provider
 * fields directly, and every screen shares the same instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> providesContextProvider;

  private Provider<NavControllerHolder> providesNavControllerHolderProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<MusicPlayerSizeRepository> providesMusicPlayerSizeRepositoryProvider;

  private Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider;

  /**
   * Per-activity graph. Fragment subcomponents nest inside it so they can reach both its providers
   * and the application's.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    private final class MusicPlayerFragmentSubcomponentImpl implements FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent {
      private Provider<MusicPlayerDirectorImpl> musicPlayerDirectorImplProvider;

      private Provider<MusicPlayerFlowCoordinator> providesMusicPlayerFlowCoordinatorProvider;

      private MusicPlayerFragmentSubcomponentImpl(MusicPlayerFragment fragment) {
        initialize(fragment);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The map has exactly one entry, so the factory built from it can only supply
        // MusicPlayerDirectorImpl. The raw cast is needed because a Provider of the subtype cannot
        // be assigned to Provider<ViewModel> directly.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MusicPlayerDirectorImpl.class, ((Provider) musicPlayerDirectorImplProvider));
      }

      /**
       * A new factory is built on every call, but each one wraps the same cached director
       * provider. All factories from this subcomponent therefore hand out the same director.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(MusicPlayerFragment fragment) {
        // This must be assigned before the director provider, because the director factory
        // captures it. Reversing the two lines would pass null into the director. It is not
        // wrapped in DoubleCheck, so it is not cached here.
        this.providesMusicPlayerFlowCoordinatorProvider = MusicPlayerDaggerModule_ProvidesModule_ProvidesMusicPlayerFlowCoordinatorFactory.create(providesNavControllerHolderProvider, providesFeaturesProvider, providesContextProvider);
        // DoubleCheck keeps one director per subcomponent, which means one per injected fragment.
        this.musicPlayerDirectorImplProvider = DoubleCheck.provider(MusicPlayerDirectorImpl_Factory.create(mediaControllerHelperProvider, providesMusicPlayerSizeRepositoryProvider, providesMusicPlayerFlowCoordinatorProvider, musicPlaybackDataRepositoryProvider));
      }

      @Override
      public void inject(MusicPlayerFragment fragment) {
        injectMusicPlayerFragment(fragment);
      }

      private MusicPlayerFragment injectMusicPlayerFragment(MusicPlayerFragment instance) {
        // Uses the activity's dispatching injector, so children of this fragment resolve through
        // the activity graph.
        MusicPlayerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MusicPlayerFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class MusicPlayerFragmentSubcomponentFactory implements FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent create(MusicPlayerFragment fragment) {
        // A null fragment fails here before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new MusicPlayerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ContinueListeningListViewSubcomponentImpl implements FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent {
      private Provider<ContinueListeningListView> arg0Provider;

      private Provider<ContinueListeningListDirector> continueListeningListDirectorProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<PlaybackContext> providesPlaybackContextProvider;

      private Provider<String> providesShowUuidProvider;

      private ContinueListeningListViewSubcomponentImpl(ContinueListeningListView view) {
        initialize(view);
      }
    }
  }
}
