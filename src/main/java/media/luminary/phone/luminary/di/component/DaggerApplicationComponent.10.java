package media.luminary.phone.luminary.di.component;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.audioplayer.sleeptimer.SleepTimerStateRepository;
import media.luminary.audioplayer.state.LoadContentStateRepository;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.client.api.search.SearchApi;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.MusicPlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesContinueListeningListView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMusicPlayerFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesPlayerFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchAllShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchTabFragment;
import media.luminary.phone.luminary.di.module.music.MusicPlayerDaggerModule_ProvidesModule_ProvidesMusicPlayerFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerDirectorImpl;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerDirectorImpl_Factory;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFlowCoordinator;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFragment;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFragment_MembersInjector;
import media.luminary.phone.luminary.screens.musicplayer.repo.MusicPlayerSizeRepository;
import media.luminary.phone.luminary.screens.player.PlayerDirectorImpl;
import media.luminary.phone.luminary.screens.player.PlayerDirectorImpl_Factory;
import media.luminary.phone.luminary.screens.player.PlayerFragmentImpl;
import media.luminary.phone.luminary.screens.player.PlayerFragmentImpl_MembersInjector;
import media.luminary.phone.luminary.screens.player.repo.size.PlayerSizeRepository;
import media.luminary.phone.luminary.screens.search.RecentSearchRepository;
import media.luminary.phone.luminary.screens.search.RecentSearchRepository_Factory;
import media.luminary.phone.luminary.screens.search.SearchFragment;
import media.luminary.phone.luminary.screens.search.SearchFragment_MembersInjector;
import media.luminary.phone.luminary.screens.search.SearchRepository;
import media.luminary.phone.luminary.screens.search.SearchRepository_Factory;
import media.luminary.phone.luminary.screens.search.SearchViewModel;
import media.luminary.phone.luminary.screens.search.SearchViewModel_Factory;
import media.luminary.phone.luminary.screens.search.analytics.SearchAnalytics;
import media.luminary.phone.luminary.screens.search.analytics.SearchAnalytics_Factory;
import media.luminary.phone.luminary.screens.search.di.SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchQueryFactory;
import media.luminary.phone.luminary.screens.search.di.SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchTypeFactory;
import media.luminary.phone.luminary.screens.search.di.SearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.screens.search.di.SearchDaggerModule_ProvidesModule_ProvidesSearchQueryFactory;
import media.luminary.phone.luminary.screens.search.di.SearchTabDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType;
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragment;
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragment_MembersInjector;
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsViewModel;
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsViewModel_Factory;
import media.luminary.phone.luminary.screens.search.tab.SearchTabFragment;
import media.luminary.phone.luminary.screens.search.tab.SearchTabFragment_MembersInjector;
import media.luminary.phone.luminary.screens.search.tab.SearchTabViewModel;
import media.luminary.phone.luminary.screens.search.tab.SearchTabViewModel_Factory;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListDirector;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.NavControllerHolder;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

/**
 * Root component. Each Provider field below holds one application-wide binding, and the nested
 * subcomponents read these fields directly. All of them must therefore be assigned before any
 * subcomponent is created, because a factory built earlier would keep the null it saw.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The nested classes share these providers, so all fragments injected through them get their
   * dependencies from the same sources.
   */
  private Provider<Context> providesContextProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private Provider<LoadContentStateRepository> providesLoadContentStateRepositoryProvider;

  private Provider<SleepTimerStateRepository> providesSleepTimerStateRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider;

  private Provider<NavControllerHolder> providesNavControllerHolderProvider;

  private Provider<SearchApi> providesSearchApiProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<MusicPlayerSizeRepository> providesMusicPlayerSizeRepositoryProvider;

  private Provider<PlayerSizeRepository> providesPlayerSizeRepositoryProvider;

  /**
   * Scope for one SettingsActivity. The fragment subcomponents below are inner classes, so they
   * can reach both this activity's state and the root providers.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    /**
     * Created once for each SearchAllShowsFragment passed to its factory, so every provider field
     * here belongs to that single fragment instance.
     */
    private final class SearchAllShowsFragmentSubcomponentImpl implements FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent {
      private Provider<SearchAllShowsFragment> arg0Provider;

      private Provider<String> providesSearchQueryProvider;

      private Provider<GlobalSearchType> providesSearchTypeProvider;

      private Provider<SearchRepository> searchRepositoryProvider;

      private Provider<SearchAllShowsViewModel> searchAllShowsViewModelProvider;

      /**
       * The fragment is not stored as a field. It is reachable only through arg0Provider, which
       * initialize builds.
       */
      private SearchAllShowsFragmentSubcomponentImpl(SearchAllShowsFragment searchAllShowsFragmentParam) {

        initialize(searchAllShowsFragmentParam);

      }

      /**
       * An immutable map with exactly one entry, so the factory built from it knows only
       * SearchAllShowsViewModel.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchAllShowsViewModel.class, searchAllShowsViewModelProvider);
      }

      /**
       * A new factory on each call. It shares the same provider, and because that provider is
       * unscoped, every ViewModel it yields is a fresh instance.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters: each create call takes the current value of the fields it is given.
       * arg0Provider must be set before the query and type providers, and those before the
       * ViewModel provider.
       */
      private void initialize(final SearchAllShowsFragment searchAllShowsFragmentParam) {
        this.searchRepositoryProvider = SearchRepository_Factory.create(providesSearchApiProvider);
        // Wraps the fragment so the query and search type can be read from it lazily, when the
        // ViewModel is built rather than now.
        this.arg0Provider = InstanceFactory.create(searchAllShowsFragmentParam);
        this.providesSearchQueryProvider = SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchQueryFactory.create(arg0Provider);
        this.providesSearchTypeProvider = SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchTypeFactory.create(arg0Provider);
        // Unscoped: every get() builds a new SearchAllShowsViewModel with a new SearchRepository.
        this.searchAllShowsViewModelProvider = SearchAllShowsViewModel_Factory.create(searchRepositoryProvider, providesSearchQueryProvider, providesSearchTypeProvider);
      }

      @Override
      public void inject(SearchAllShowsFragment arg0) {
        injectSearchAllShowsFragment(arg0);
      }

      private SearchAllShowsFragment injectSearchAllShowsFragment(
          SearchAllShowsFragment instance) {
        SearchAllShowsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class SearchAllShowsFragmentSubcomponentFactory implements FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent create(SearchAllShowsFragment arg0) {
        // Fails here with a NullPointerException instead of later during injection. No
        // subcomponent is ever built for a null fragment.
        Preconditions.checkNotNull(arg0);
        return new SearchAllShowsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for one SearchFragment. It supplies the ViewModel factory and a
     * LuminaryAnalytics bound to this fragment's screen name.
     */
    private final class FM_CSF2_SearchFragmentSubcomponentImpl implements FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent {
      private Provider<SearchFragment> arg0Provider;

      private Provider<String> providesSearchQueryProvider;

      private Provider<String> providesAnalyticsScreenNameProvider;

      private Provider<RecentSearchRepository> recentSearchRepositoryProvider;

      private Provider<SearchRepository> searchRepositoryProvider;

      private Provider<SearchAnalytics> searchAnalyticsProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      /**
       * Kept in addition to arg0Provider because namedString() calls the screen-name method with
       * the fragment directly.
       */
      private final SearchFragment arg0;

      private FM_CSF2_SearchFragmentSubcomponentImpl(SearchFragment searchFragmentParam) {
        this.arg0 = searchFragmentParam;
        initialize(searchFragmentParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchViewModel.class, searchViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Reads the same screen name that providesAnalyticsScreenNameProvider yields, but on every
       * call instead of through a provider.
       */
      private String namedString() {
        return SearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(arg0);
      }

      /**
       * Built fresh on each call. The repository and preferences are fetched from the root
       * providers at injection time.
       */
      private LuminaryAnalytics luminaryAnalytics() {
        return new LuminaryAnalytics(analyticsDataRepositoryProvider.get(), namedString(), providesPreferencesProvider.get());
      }

      /**
       * arg0Provider must come first, because the query and screen-name providers capture it.
       * searchAnalyticsProvider must exist before searchViewModelProvider takes it.
       */
      private void initialize(final SearchFragment searchFragmentParam) {
        this.arg0Provider = InstanceFactory.create(searchFragmentParam);
        this.providesSearchQueryProvider = SearchDaggerModule_ProvidesModule_ProvidesSearchQueryFactory.create(arg0Provider);
        this.providesAnalyticsScreenNameProvider = SearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.create(arg0Provider);
        // Recent searches depend only on the application Context, not on the fragment.
        this.recentSearchRepositoryProvider = RecentSearchRepository_Factory.create(providesContextProvider);
        this.searchRepositoryProvider = SearchRepository_Factory.create(providesSearchApiProvider);
        this.searchAnalyticsProvider = SearchAnalytics_Factory.create(analyticsDataRepositoryProvider, providesAnalyticsScreenNameProvider, providesPreferencesProvider);
        // Unscoped, like the other search ViewModels: each get() wires new repositories and a new
        // SearchAnalytics.
        this.searchViewModelProvider = SearchViewModel_Factory.create(recentSearchRepositoryProvider, searchRepositoryProvider, directorStringBuilderProvider, providesSearchQueryProvider, searchAnalyticsProvider);
      }

      @Override
      public void inject(SearchFragment arg0) {
        injectSearchFragment(arg0);
      }

      /**
       * Sets the ViewModel factory and the analytics object on the fragment. Each injection makes
       * new instances of both.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        SearchFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        SearchFragment_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
        return instance;
      }
    }

    private final class FM_CSF2_SearchFragmentSubcomponentFactory implements FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent create(SearchFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FM_CSF2_SearchFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for one SearchTabFragment. Its ViewModel uses search results and analytics, but
     * no query and no recent searches.
     */
    private final class SearchTabFragmentSubcomponentImpl implements FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent {
      private Provider<SearchTabFragment> arg0Provider;

      private Provider<String> providesAnalyticsScreenNameProvider;

      private Provider<SearchAnalytics> searchAnalyticsProvider;

      private Provider<SearchRepository> searchRepositoryProvider;

      private Provider<SearchTabViewModel> searchTabViewModelProvider;

      /**
       * Needed by namedString(), which passes the fragment straight to the screen-name method.
       */
      private final SearchTabFragment arg0;

      private SearchTabFragmentSubcomponentImpl(SearchTabFragment searchTabFragmentParam) {
        this.arg0 = searchTabFragmentParam;
        initialize(searchTabFragmentParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchTabViewModel.class, searchTabViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private String namedString() {
        return SearchTabDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(arg0);
      }

      private LuminaryAnalytics luminaryAnalytics() {
        return new LuminaryAnalytics(analyticsDataRepositoryProvider.get(), namedString(), providesPreferencesProvider.get());
      }

      /**
       * The screen-name provider has to capture arg0Provider after it is assigned. The ViewModel
       * provider needs both the repository and analytics providers set first.
       */
      private void initialize(final SearchTabFragment searchTabFragmentParam) {
        this.searchRepositoryProvider = SearchRepository_Factory.create(providesSearchApiProvider);
        this.arg0Provider = InstanceFactory.create(searchTabFragmentParam);
        this.providesAnalyticsScreenNameProvider = SearchTabDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.create(arg0Provider);
        this.searchAnalyticsProvider = SearchAnalytics_Factory.create(analyticsDataRepositoryProvider, providesAnalyticsScreenNameProvider, providesPreferencesProvider);
        this.searchTabViewModelProvider = SearchTabViewModel_Factory.create(searchRepositoryProvider, searchAnalyticsProvider);
      }

      @Override
      public void inject(SearchTabFragment arg0) {
        injectSearchTabFragment(arg0);
      }

      private SearchTabFragment injectSearchTabFragment(SearchTabFragment instance) {
        SearchTabFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        SearchTabFragment_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
        return instance;
      }
    }

    private final class SearchTabFragmentSubcomponentFactory implements FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent create(SearchTabFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SearchTabFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for one PlayerFragmentImpl. The fragment itself feeds no binding here, so all
     * dependencies come from the root providers.
     */
    private final class PlayerFragmentImplSubcomponentImpl implements FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent {
      private Provider<PlayerDirectorImpl> playerDirectorImplProvider;

      /**
       * The parameter is passed on to initialize but is not kept.
       */
      private PlayerFragmentImplSubcomponentImpl(PlayerFragmentImpl playerFragmentParam) {

        initialize(playerFragmentParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PlayerDirectorImpl.class, playerDirectorImplProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final PlayerFragmentImpl playerFragmentParam) {
        // DoubleCheck caches the first PlayerDirectorImpl, so later get() calls on this
        // subcomponent return that same instance. Without it, each get() would build a new
        // director over the eight shared dependencies.
        this.playerDirectorImplProvider = DoubleCheck.provider(PlayerDirectorImpl_Factory.create(mediaControllerHelperProvider, providesPlayerSizeRepositoryProvider, providesLoadContentStateRepositoryProvider, providesSleepTimerStateRepositoryProvider, directorStringBuilderProvider, bookmarkDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, downloadsDataRepositoryProvider));
      }

      @Override
      public void inject(PlayerFragmentImpl arg0) {
        injectPlayerFragmentImpl(arg0);
      }

      private PlayerFragmentImpl injectPlayerFragmentImpl(PlayerFragmentImpl instance) {
        PlayerFragmentImpl_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        // Read from the root provider on each injection, not stored in this subcomponent.
        PlayerFragmentImpl_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
        return instance;
      }
    }

    private final class PlayerFragmentImplSubcomponentFactory implements FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent create(PlayerFragmentImpl arg0) {
        Preconditions.checkNotNull(arg0);
        return new PlayerFragmentImplSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for one MusicPlayerFragment. Its director is cached per subcomponent, like the
     * player's.
     */
    private final class MusicPlayerFragmentSubcomponentImpl implements FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent {
      private Provider<MusicPlayerFlowCoordinator> providesMusicPlayerFlowCoordinatorProvider;

      private Provider<MusicPlayerDirectorImpl> musicPlayerDirectorImplProvider;

      private MusicPlayerFragmentSubcomponentImpl(MusicPlayerFragment musicPlayerFragmentParam) {

        initialize(musicPlayerFragmentParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MusicPlayerDirectorImpl.class, musicPlayerDirectorImplProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final MusicPlayerFragment musicPlayerFragmentParam) {
        // Unscoped: each get() builds a new coordinator from the shared nav holder, features and
        // Context.
        this.providesMusicPlayerFlowCoordinatorProvider = MusicPlayerDaggerModule_ProvidesModule_ProvidesMusicPlayerFlowCoordinatorFactory.create(providesNavControllerHolderProvider, providesFeaturesProvider, providesContextProvider);
        // Cached, so repeated get() calls on this subcomponent return one MusicPlayerDirectorImpl.
        this.musicPlayerDirectorImplProvider = DoubleCheck.provider(MusicPlayerDirectorImpl_Factory.create(mediaControllerHelperProvider, providesMusicPlayerSizeRepositoryProvider, providesMusicPlayerFlowCoordinatorProvider, musicPlaybackDataRepositoryProvider));
      }

      @Override
      public void inject(MusicPlayerFragment arg0) {
        injectMusicPlayerFragment(arg0);
      }

      private MusicPlayerFragment injectMusicPlayerFragment(MusicPlayerFragment instance) {
        // The injector comes from the enclosing activity subcomponent, so anything this fragment
        // injects through it is resolved against the activity's bindings.
        MusicPlayerFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MusicPlayerFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class MusicPlayerFragmentSubcomponentFactory implements FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent create(MusicPlayerFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MusicPlayerFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for one ContinueListeningListView. It holds the view, its director, and a
     * factory for episode list subcomponents.
     */
    private final class ContinueListeningListViewSubcomponentImpl implements FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent {
      private Provider<ContinueListeningListView> arg0Provider;

      private Provider<ContinueListeningListDirector> continueListeningListDirectorProvider;

      /**
       * A provider of a factory, so an episode list subcomponent is built only when that factory
       * is requested and used.
       */
      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;
    }
  }
}
