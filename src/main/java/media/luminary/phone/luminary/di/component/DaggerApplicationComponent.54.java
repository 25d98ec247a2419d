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
import media.luminary.featureflags.IFeatures;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesPlayerFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchAllEpisodesFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchAllShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchTabFragment;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.screens.main.MainActivity;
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
import media.luminary.phone.luminary.screens.search.di.SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchQueryFactory;
import media.luminary.phone.luminary.screens.search.di.SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchTypeFactory;
import media.luminary.phone.luminary.screens.search.di.SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchQueryFactory;
import media.luminary.phone.luminary.screens.search.di.SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchTypeFactory;
import media.luminary.phone.luminary.screens.search.di.SearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.screens.search.di.SearchDaggerModule_ProvidesModule_ProvidesSearchQueryFactory;
import media.luminary.phone.luminary.screens.search.di.SearchTabDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment_MembersInjector;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesPaginator;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesPaginator_Factory;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesViewModel;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesViewModel_Factory;
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragment;
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragment_MembersInjector;
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsViewModel;
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsViewModel_Factory;
import media.luminary.phone.luminary.screens.search.tab.SearchTabFragment;
import media.luminary.phone.luminary.screens.search.tab.SearchTabFragment_MembersInjector;
import media.luminary.phone.luminary.screens.search.tab.SearchTabViewModel;
import media.luminary.phone.luminary.screens.search.tab.SearchTabViewModel_Factory;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

/**
 * Root component that owns the application-wide providers. The fragment subcomponents below are
 * inner classes so they can reach these fields through DaggerApplicationComponent.this instead of
 * copying them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;
  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;
  private Provider<MediaControllerHelper> mediaControllerHelperProvider;
  private Provider<LoadContentStateRepository> providesLoadContentStateRepositoryProvider;
  private Provider<SearchApi> providesSearchApiProvider;
  private Provider<Preferences> providesPreferencesProvider;
  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;
  private Provider<DirectorStringBuilder> directorStringBuilderProvider;
  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;
  private Provider<Context> providesContextProvider;
  private Provider<PlayerSizeRepository> providesPlayerSizeRepositoryProvider;
  private Provider<SleepTimerStateRepository> providesSleepTimerStateRepositoryProvider;
  private Provider<IFeatures> providesFeaturesProvider;

  /**
   * Non-static so that each fragment subcomponent created through it can read the outer
   * component's providers.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    private final MainActivity arg0;

    private final class PlayerFragmentImplSubcomponentFactory implements FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent create(
          PlayerFragmentImpl playerFragmentImpl) {
        // Throws NullPointerException on a null fragment before any subcomponent state is built,
        // so a failed request leaves nothing half-initialized.
        Preconditions.checkNotNull(playerFragmentImpl);
        return new PlayerFragmentImplSubcomponentImpl(playerFragmentImpl);
      }
    }

    private final class SearchAllEpisodesFragmentSubcomponentFactory implements FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent create(
          SearchAllEpisodesFragment searchAllEpisodesFragment) {
        Preconditions.checkNotNull(searchAllEpisodesFragment);
        return new SearchAllEpisodesFragmentSubcomponentImpl(searchAllEpisodesFragment);
      }
    }

    private final class SearchAllShowsFragmentSubcomponentFactory implements FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent create(
          SearchAllShowsFragment searchAllShowsFragment) {
        Preconditions.checkNotNull(searchAllShowsFragment);
        return new SearchAllShowsFragmentSubcomponentImpl(searchAllShowsFragment);
      }
    }

    private final class SearchTabFragmentSubcomponentFactory implements FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent create(
          SearchTabFragment searchTabFragment) {
        Preconditions.checkNotNull(searchTabFragment);
        return new SearchTabFragmentSubcomponentImpl(searchTabFragment);
      }
    }

    /**
     * Subcomponent for one SearchFragment. Every provider here is built per instance, so two
     * SearchFragments never share a SearchRepository, SearchAnalytics or SearchViewModel provider.
     */
    private final class FM_CSF2_SearchFragmentSubcomponentImpl implements FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent {
      private Provider<RecentSearchRepository> recentSearchRepositoryProvider;

      private Provider<SearchRepository> searchRepositoryProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<String> providesSearchQueryProvider;

      private Provider<SearchFragment> arg0Provider;

      private Provider<String> providesAnalyticsScreenNameProvider;

      private Provider<SearchAnalytics> searchAnalyticsProvider;

      private FM_CSF2_SearchFragmentSubcomponentImpl(SearchFragment searchFragmentParam) {
        // The fragment must be stored before initialize runs because namedString reads it. The
        // field is final, so the constructor is the only place it can be set.
        this.arg0 = searchFragmentParam;
        initialize(searchFragmentParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Holds exactly one entry, so the ViewModelFactory built from it is only wired for
        // SearchViewModel. Another view model for this fragment needs its own entry here. The raw
        // Provider cast is needed because Provider<SearchViewModel> is not a Provider<ViewModel>
        // under Java generics.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchViewModel.class, (Provider) searchViewModelProvider);
      }

      /**
       * Builds a new factory on every call. inject calls it once per fragment.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters. Each create call receives the current value of the fields it is given, so a
       * provider must be assigned before any line that passes it on. For example, arg0Provider
       * comes before the screen-name and query providers, and both feed searchAnalyticsProvider
       * and searchViewModelProvider.
       */
      private void initialize(final SearchFragment searchFragmentParam) {
        // Unscoped, like every provider in this method except the outer ones. Each get() on the
        // chain can produce fresh repository instances.
        this.recentSearchRepositoryProvider = RecentSearchRepository_Factory.create(DaggerApplicationComponent.this.providesContextProvider);
        this.searchRepositoryProvider = SearchRepository_Factory.create(DaggerApplicationComponent.this.providesSearchApiProvider);
        // Wraps the fragment that was already passed in, so the query and screen-name providers
        // derive their values from this exact fragment.
        this.arg0Provider = InstanceFactory.create(searchFragmentParam);
        this.providesSearchQueryProvider = SearchDaggerModule_ProvidesModule_ProvidesSearchQueryFactory.create(arg0Provider);
        this.providesAnalyticsScreenNameProvider = SearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.create(arg0Provider);
        // SearchAnalytics and the LuminaryAnalytics built in luminaryAnalytics take the same three
        // inputs: analytics repository, screen name and preferences. The analytics injected into
        // the fragment and the analytics reached through the view model therefore describe the
        // same screen.
        this.searchAnalyticsProvider = SearchAnalytics_Factory.create(DaggerApplicationComponent.this.analyticsDataRepositoryProvider, providesAnalyticsScreenNameProvider, DaggerApplicationComponent.this.providesPreferencesProvider);
        this.searchViewModelProvider = SearchViewModel_Factory.create(recentSearchRepositoryProvider, searchRepositoryProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, providesSearchQueryProvider, searchAnalyticsProvider);
      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);

      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        // The view model factory is injected first, then LuminaryAnalytics. Both come only from
        // values fixed at construction, so swapping the two calls would not change the result.
        SearchFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        SearchFragment_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
        return instance;
      }

      /**
       * Reads the screen name directly from the stored fragment at each call, without going
       * through providesAnalyticsScreenNameProvider. The value matches that provider's only if the
       * fragment returns the same name both times.
       */
      private String namedString() {
        return SearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(arg0);
      }

      private LuminaryAnalytics luminaryAnalytics() {
        // Calls get() on the outer providers at injection time, so the repository and preferences
        // must already be available when inject runs, not just when the view model is first
        // requested.
        return new LuminaryAnalytics(DaggerApplicationComponent.this.analyticsDataRepositoryProvider.get(), namedString(), DaggerApplicationComponent.this.providesPreferencesProvider.get());
      }

      private final SearchFragment arg0;
    }

    private final class FM_CSF2_SearchFragmentSubcomponentFactory implements FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent create(
          SearchFragment searchFragment) {
        Preconditions.checkNotNull(searchFragment);
        return new FM_CSF2_SearchFragmentSubcomponentImpl(searchFragment);
      }
    }

    /**
     * This fragment is the only one here whose view model provider is wrapped in DoubleCheck.
     */
    private final class PlayerFragmentImplSubcomponentImpl implements FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent {
      private Provider<PlayerDirectorImpl> playerDirectorImplProvider;

      /**
       * No fragment reference is kept. Nothing in this subcomponent derives a value from the
       * fragment itself.
       */
      private PlayerFragmentImplSubcomponentImpl(PlayerFragmentImpl playerFragmentParam) {

        initialize(playerFragmentParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PlayerDirectorImpl.class, (Provider) playerDirectorImplProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final PlayerFragmentImpl playerFragmentParam) {
        // DoubleCheck memoizes the first PlayerDirectorImpl. Every get() on this subcomponent then
        // returns that same instance, created lazily and at most once even across threads. The
        // other view model providers in this file have no such wrapper and build a new instance
        // per get().
        this.playerDirectorImplProvider = DoubleCheck.provider(PlayerDirectorImpl_Factory.create(DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.providesPlayerSizeRepositoryProvider, DaggerApplicationComponent.this.providesLoadContentStateRepositoryProvider, DaggerApplicationComponent.this.providesSleepTimerStateRepositoryProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider));
      }

      @Override
      public void inject(PlayerFragmentImpl fragment) {
        injectPlayerFragmentImpl(fragment);

      }

      private PlayerFragmentImpl injectPlayerFragmentImpl(PlayerFragmentImpl instance) {
        PlayerFragmentImpl_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        // The IFeatures value is fetched once at injection. A later change to the outer provider
        // is not seen by an already-injected fragment.
        PlayerFragmentImpl_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for one SearchAllEpisodesFragment. It has no analytics wiring, so only the view
     * model factory is injected.
     */
    private final class SearchAllEpisodesFragmentSubcomponentImpl implements FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent {
      private Provider<SearchRepository> searchRepositoryProvider;

      private Provider<SearchAllEpisodesPaginator> searchAllEpisodesPaginatorProvider;

      private Provider<SearchAllEpisodesViewModel> searchAllEpisodesViewModelProvider;

      private Provider<SearchAllEpisodesFragment> arg0Provider;

      private Provider<String> providesSearchQueryProvider;

      private Provider<GlobalSearchType> providesSearchTypeProvider;

      private SearchAllEpisodesFragmentSubcomponentImpl(
          SearchAllEpisodesFragment searchAllEpisodesFragmentParam) {

        initialize(searchAllEpisodesFragmentParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchAllEpisodesViewModel.class, (Provider) searchAllEpisodesViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters. searchRepositoryProvider feeds the paginator, and arg0Provider feeds the
       * query and type providers. All of these must be set before the view model provider that
       * combines them.
       */
      private void initialize(final SearchAllEpisodesFragment searchAllEpisodesFragmentParam) {
        this.searchRepositoryProvider = SearchRepository_Factory.create(DaggerApplicationComponent.this.providesSearchApiProvider);
        // The paginator gets its own unscoped SearchRepository provider, separate from those in
        // the other search subcomponents.
        this.searchAllEpisodesPaginatorProvider = SearchAllEpisodesPaginator_Factory.create(searchRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider);
        this.arg0Provider = InstanceFactory.create(searchAllEpisodesFragmentParam);
        this.providesSearchQueryProvider = SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchQueryFactory.create(arg0Provider);
        this.providesSearchTypeProvider = SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchTypeFactory.create(arg0Provider);
        this.searchAllEpisodesViewModelProvider = SearchAllEpisodesViewModel_Factory.create(searchAllEpisodesPaginatorProvider, providesSearchQueryProvider, providesSearchTypeProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider);
      }

      @Override
      public void inject(SearchAllEpisodesFragment fragment) {
        injectSearchAllEpisodesFragment(fragment);

      }

      private SearchAllEpisodesFragment injectSearchAllEpisodesFragment(
          SearchAllEpisodesFragment instance) {
        SearchAllEpisodesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for one SearchAllShowsFragment. Its view model needs only the repository, query
     * and search type, with no downloads, playback or analytics inputs.
     */
    private final class SearchAllShowsFragmentSubcomponentImpl implements FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent {
      private Provider<SearchRepository> searchRepositoryProvider;

      private Provider<SearchAllShowsViewModel> searchAllShowsViewModelProvider;

      private Provider<SearchAllShowsFragment> arg0Provider;

      private Provider<String> providesSearchQueryProvider;

      private Provider<GlobalSearchType> providesSearchTypeProvider;

      private SearchAllShowsFragmentSubcomponentImpl(
          SearchAllShowsFragment searchAllShowsFragmentParam) {

        initialize(searchAllShowsFragmentParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchAllShowsViewModel.class, (Provider) searchAllShowsViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * arg0Provider must be assigned before the query and type providers that receive it.
       */
      private void initialize(final SearchAllShowsFragment searchAllShowsFragmentParam) {
        this.searchRepositoryProvider = SearchRepository_Factory.create(DaggerApplicationComponent.this.providesSearchApiProvider);
        this.arg0Provider = InstanceFactory.create(searchAllShowsFragmentParam);
        this.providesSearchQueryProvider = SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchQueryFactory.create(arg0Provider);
        this.providesSearchTypeProvider = SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchTypeFactory.create(arg0Provider);
        this.searchAllShowsViewModelProvider = SearchAllShowsViewModel_Factory.create(searchRepositoryProvider, providesSearchQueryProvider, providesSearchTypeProvider);
      }

      @Override
      public void inject(SearchAllShowsFragment fragment) {
        injectSearchAllShowsFragment(fragment);

      }

      private SearchAllShowsFragment injectSearchAllShowsFragment(SearchAllShowsFragment instance) {
        SearchAllShowsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for one SearchTabFragment. It mirrors the SearchFragment wiring but takes its
     * screen name from the tab module and has no query provider.
     */
    private final class SearchTabFragmentSubcomponentImpl implements FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent {
      private Provider<SearchRepository> searchRepositoryProvider;

      private Provider<SearchTabViewModel> searchTabViewModelProvider;

      private Provider<SearchTabFragment> arg0Provider;

      private Provider<SearchAnalytics> searchAnalyticsProvider;

      private Provider<String> providesAnalyticsScreenNameProvider;

      /**
       * Stored before initialize because namedString reads it after construction.
       */
      private SearchTabFragmentSubcomponentImpl(SearchTabFragment searchTabFragmentParam) {
        this.arg0 = searchTabFragmentParam;
        initialize(searchTabFragmentParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchTabViewModel.class, (Provider) searchTabViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The screen-name provider must exist before searchAnalyticsProvider, which must exist
       * before searchTabViewModelProvider.
       */
      private void initialize(final SearchTabFragment searchTabFragmentParam) {
        this.searchRepositoryProvider = SearchRepository_Factory.create(DaggerApplicationComponent.this.providesSearchApiProvider);
        this.arg0Provider = InstanceFactory.create(searchTabFragmentParam);
        // Uses the tab module's screen name, not the one in SearchDaggerModule, so analytics from
        // this tab are reported under its own screen.
        this.providesAnalyticsScreenNameProvider = SearchTabDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.create(arg0Provider);
        this.searchAnalyticsProvider = SearchAnalytics_Factory.create(DaggerApplicationComponent.this.analyticsDataRepositoryProvider, providesAnalyticsScreenNameProvider, DaggerApplicationComponent.this.providesPreferencesProvider);
        this.searchTabViewModelProvider = SearchTabViewModel_Factory.create(searchRepositoryProvider, searchAnalyticsProvider);
      }

      @Override
      public void inject(SearchTabFragment fragment) {
        injectSearchTabFragment(fragment);

      }

      private SearchTabFragment injectSearchTabFragment(SearchTabFragment instance) {
        SearchTabFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        SearchTabFragment_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
        return instance;
      }

      /**
       * Same screen-name source as providesAnalyticsScreenNameProvider, read directly from the
       * stored fragment.
       */
      private String namedString() {
        return SearchTabDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(arg0);
      }

      private LuminaryAnalytics luminaryAnalytics() {
        return new LuminaryAnalytics(DaggerApplicationComponent.this.analyticsDataRepositoryProvider.get(), namedString(), DaggerApplicationComponent.this.providesPreferencesProvider.get());
      }

      private final SearchTabFragment arg0;
    }
  }
}
