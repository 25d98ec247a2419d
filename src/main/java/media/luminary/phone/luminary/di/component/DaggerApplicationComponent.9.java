package media.luminary.phone.luminary.di.component;

import androidx.lifecycle.ViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.client.api.search.SearchApi;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesEpisodeOptionsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchAllEpisodesFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchResultFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsSearchFragment;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.screens.BaseActivity_MembersInjector;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment_MembersInjector;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsViewModel;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsViewModel_Factory;
import media.luminary.phone.luminary.screens.episodeoptions.di.EpisodeOptionsDaggerModule_ProvidesModule_ProvidesEpisodeUuidFactory;
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment;
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsViewModel;
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsViewModel_Factory;
import media.luminary.phone.luminary.screens.myshows.downloads.GetDownloadsUseCase;
import media.luminary.phone.luminary.screens.myshows.downloads.GetDownloadsUseCase_Factory;
import media.luminary.phone.luminary.screens.myshows.downloads.di.DownloadsDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchFragment;
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchFragment_MembersInjector;
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchViewModel;
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchViewModel_Factory;
import media.luminary.phone.luminary.screens.podcast.search.analytics.ShowDetailsSearchAnalytics;
import media.luminary.phone.luminary.screens.podcast.search.analytics.ShowDetailsSearchAnalytics_Factory;
import media.luminary.phone.luminary.screens.podcast.search.di.ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.screens.podcast.search.di.ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesShowUuidFactory;
import media.luminary.phone.luminary.screens.search.SearchRepository;
import media.luminary.phone.luminary.screens.search.SearchRepository_Factory;
import media.luminary.phone.luminary.screens.search.di.SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchQueryFactory;
import media.luminary.phone.luminary.screens.search.di.SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchTypeFactory;
import media.luminary.phone.luminary.screens.search.di.SearchResultDaggerModule_ProvidesModule_ProvidesSearchQueryFactory;
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment_MembersInjector;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesPaginator;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesPaginator_Factory;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesViewModel;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesViewModel_Factory;
import media.luminary.phone.luminary.screens.search.result.SearchResultFragment;
import media.luminary.phone.luminary.screens.search.result.SearchResultFragment_MembersInjector;
import media.luminary.phone.luminary.screens.search.result.SearchResultViewModel;
import media.luminary.phone.luminary.screens.search.result.SearchResultViewModel_Factory;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;
import media.luminary.repositories.show.local.LocalShowRepository;
import media.luminary.shows.ShowDataRepository;

/**
 * Root component holding the app-wide providers. The nested subcomponents read these fields
 * directly and build their per-screen providers on top of them, so the fields must be assigned
 * before any subcomponent is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<SearchApi> providesSearchApiProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<IAuthProvider> providesAuthProvider;

  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<LocalShowRepository> providesLocalShowRepositoryProvider;

  /**
   * Inner rather than static, so it and the fragment subcomponents nested in it can read the outer
   * component's providers without passing them in.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Each injection calls get() on the auth provider, so whether activities share one auth
      // instance depends on how that provider is bound, not on this method.
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAuth(
          instance, providesAuthProvider.get());
      return instance;
    }

    private final class SearchResultFragmentSubcomponentFactory implements FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent create(
          SearchResultFragment arg0) {
        // A null fragment fails here with NullPointerException before any provider is wired.
        Preconditions.checkNotNull(arg0);
        return new SearchResultFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SearchResultFragmentSubcomponentImpl implements FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent {
      private Provider<SearchResultFragment> arg0Provider;

      private Provider<String> providesSearchQueryProvider;

      private Provider<SearchRepository> searchRepositoryProvider;

      private Provider<SearchResultViewModel> searchResultViewModelProvider;

      private SearchResultFragmentSubcomponentImpl(SearchResultFragment arg0) {
        initialize(arg0);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The raw Provider cast is needed because Provider<SearchResultViewModel> is not a
        // Provider<ViewModel> under Java generics. The singleton map is immutable and holds
        // exactly one entry, so this factory knows only SearchResultViewModel.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchResultViewModel.class, (Provider) searchResultViewModelProvider);
      }

      /**
       * A new factory is built per call, but every one wraps the same provider fields, so they
       * share whatever scoping those providers have.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters. Each create() call captures the current value of the fields passed to it,
       * so searchRepositoryProvider and arg0Provider must be assigned before the factories that
       * take them. Otherwise those factories would hold null.
       */
      private void initialize(SearchResultFragment arg0) {
        // Unscoped, so every get() builds a new SearchRepository for whichever ViewModel asks.
        this.searchRepositoryProvider = SearchRepository_Factory.create(providesSearchApiProvider);
        this.arg0Provider = InstanceFactory.create(arg0);
        // The query is produced from the fragment each time the provider is asked, that is, when
        // the ViewModel is built, not when this subcomponent is created.
        this.providesSearchQueryProvider = SearchResultDaggerModule_ProvidesModule_ProvidesSearchQueryFactory.create(arg0Provider);
        // DoubleCheck memoizes the first instance, so every factory from this subcomponent returns
        // the same SearchResultViewModel. The other fragment subcomponents do not wrap their
        // ViewModel provider, so each of their get() calls builds a new one.
        this.searchResultViewModelProvider = DoubleCheck.provider(SearchResultViewModel_Factory.create(searchRepositoryProvider, providesSearchQueryProvider, directorStringBuilderProvider));
      }

      @Override
      public void inject(SearchResultFragment arg0) {
        injectSearchResultFragment(arg0);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        // Qualified with the outer class because the injector belongs to the root component.
        SearchResultFragment_MembersInjector.injectAndroidInjector(
            instance, DaggerApplicationComponent.this.dispatchingAndroidInjectorOfObject());
        SearchResultFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class SearchAllEpisodesFragmentSubcomponentFactory implements FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent create(
          SearchAllEpisodesFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SearchAllEpisodesFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SearchAllEpisodesFragmentSubcomponentImpl implements FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent {
      private Provider<SearchAllEpisodesFragment> arg0Provider;

      private Provider<String> providesSearchQueryProvider;

      private Provider<GlobalSearchType> providesSearchTypeProvider;

      private Provider<SearchAllEpisodesPaginator> searchAllEpisodesPaginatorProvider;

      private Provider<SearchAllEpisodesViewModel> searchAllEpisodesViewModelProvider;

      private Provider<SearchRepository> searchRepositoryProvider;

      private SearchAllEpisodesFragmentSubcomponentImpl(SearchAllEpisodesFragment arg0) {
        initialize(arg0);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchAllEpisodesViewModel.class, (Provider) searchAllEpisodesViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The repository is assigned first because the paginator factory captures it. The paginator
       * is unscoped, so each ViewModel gets its own paginator with its own repository.
       */
      private void initialize(SearchAllEpisodesFragment arg0) {
        this.searchRepositoryProvider = SearchRepository_Factory.create(providesSearchApiProvider);
        this.searchAllEpisodesPaginatorProvider = SearchAllEpisodesPaginator_Factory.create(searchRepositoryProvider, downloadsDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, mediaControllerHelperProvider);
        this.arg0Provider = InstanceFactory.create(arg0);
        this.providesSearchQueryProvider = SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchQueryFactory.create(arg0Provider);
        // Query and search type both come from the same fragment instance and are read when the
        // ViewModel is built.
        this.providesSearchTypeProvider = SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchTypeFactory.create(arg0Provider);
        this.searchAllEpisodesViewModelProvider = SearchAllEpisodesViewModel_Factory.create(searchAllEpisodesPaginatorProvider, providesSearchQueryProvider, providesSearchTypeProvider, directorStringBuilderProvider, mediaControllerHelperProvider, downloadsDataRepositoryProvider);
      }

      @Override
      public void inject(SearchAllEpisodesFragment arg0) {
        injectSearchAllEpisodesFragment(arg0);
      }

      private SearchAllEpisodesFragment injectSearchAllEpisodesFragment(
          SearchAllEpisodesFragment instance) {
        // Only the ViewModel factory is injected into this fragment, with no Android injector.
        SearchAllEpisodesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class ShowDetailsSearchFragmentSubcomponentFactory implements FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent create(
          ShowDetailsSearchFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ShowDetailsSearchFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ShowDetailsSearchFragmentSubcomponentImpl implements FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent {
      private Provider<ShowDetailsSearchFragment> arg0Provider;

      private Provider<String> providesAnalyticsScreenNameProvider;

      private Provider<String> providesShowUuidProvider;

      private Provider<ShowDetailsSearchAnalytics> showDetailsSearchAnalyticsProvider;

      private Provider<ShowDetailsSearchViewModel> showDetailsSearchViewModelProvider;

      /**
       * The fragment is kept as a field because namedString() calls the module method directly
       * rather than through a provider.
       */
      private final ShowDetailsSearchFragment arg0;

      private ShowDetailsSearchFragmentSubcomponentImpl(ShowDetailsSearchFragment arg0) {
        // Assigned before initialize() so the field is set for every later namedString() call.
        this.arg0 = arg0;
        initialize(arg0);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ShowDetailsSearchViewModel.class, (Provider) showDetailsSearchViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Recomputed on every call from the fragment's state at that moment, with no caching.
       */
      private String namedString() {
        return ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(arg0);
      }

      /**
       * A fresh LuminaryAnalytics is built on each call, and the repository and preferences are
       * fetched from their providers at that time.
       */
      private LuminaryAnalytics luminaryAnalytics() {
        return new LuminaryAnalytics(analyticsDataRepositoryProvider.get(), namedString(), providesPreferencesProvider.get());
      }

      private void initialize(ShowDetailsSearchFragment arg0) {
        this.arg0Provider = InstanceFactory.create(arg0);
        this.providesShowUuidProvider = ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(arg0Provider);
        this.providesAnalyticsScreenNameProvider = ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.create(arg0Provider);
        // Uses the same screen-name source as namedString(), but this instance goes to the
        // ViewModel. The fragment gets its own separate LuminaryAnalytics at injection, so the two
        // objects are distinct.
        this.showDetailsSearchAnalyticsProvider = ShowDetailsSearchAnalytics_Factory.create(analyticsDataRepositoryProvider, providesAnalyticsScreenNameProvider, providesPreferencesProvider);
        // Unscoped: each get() builds a new ShowDetailsSearchViewModel together with a new
        // ShowDetailsSearchAnalytics.
        this.showDetailsSearchViewModelProvider = ShowDetailsSearchViewModel_Factory.create(showDataRepositoryProvider, providesShowUuidProvider, directorStringBuilderProvider, showDetailsSearchAnalyticsProvider);
      }

      @Override
      public void inject(ShowDetailsSearchFragment arg0) {
        injectShowDetailsSearchFragment(arg0);
      }

      private ShowDetailsSearchFragment injectShowDetailsSearchFragment(
          ShowDetailsSearchFragment instance) {
        ShowDetailsSearchFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        // Builds a new analytics object for this injection, using the screen name as the fragment
        // reports it now.
        ShowDetailsSearchFragment_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
        return instance;
      }
    }

    private final class EpisodeOptionsFragmentSubcomponentFactory implements FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent create(
          EpisodeOptionsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EpisodeOptionsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class EpisodeOptionsFragmentSubcomponentImpl implements FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent {
      private Provider<EpisodeOptionsFragment> arg0Provider;

      private Provider<EpisodeOptionsViewModel> episodeOptionsViewModelProvider;

      private Provider<String> providesEpisodeUuidProvider;

      private EpisodeOptionsFragmentSubcomponentImpl(EpisodeOptionsFragment arg0) {
        initialize(arg0);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EpisodeOptionsViewModel.class, (Provider) episodeOptionsViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The fragment provider must exist before the episode-uuid factory that captures it, and
       * that factory must exist before the ViewModel factory.
       */
      private void initialize(EpisodeOptionsFragment arg0) {
        this.arg0Provider = InstanceFactory.create(arg0);
        this.providesEpisodeUuidProvider = EpisodeOptionsDaggerModule_ProvidesModule_ProvidesEpisodeUuidFactory.create(arg0Provider);
        // Unscoped: each get() builds a new EpisodeOptionsViewModel, reading the episode uuid from
        // the fragment at that time.
        this.episodeOptionsViewModelProvider = EpisodeOptionsViewModel_Factory.create(episodeDataRepositoryProvider, providesEpisodeUuidProvider, downloadsDataRepositoryProvider, bookmarkDataRepositoryProvider);
      }

      @Override
      public void inject(EpisodeOptionsFragment arg0) {
        injectEpisodeOptionsFragment(arg0);
      }

      private EpisodeOptionsFragment injectEpisodeOptionsFragment(EpisodeOptionsFragment instance) {
        EpisodeOptionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class DownloadsFragmentSubcomponentFactory implements FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent create(
          DownloadsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new DownloadsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class DownloadsFragmentSubcomponentImpl implements FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent {
      private Provider<DownloadsViewModel> downloadsViewModelProvider;

      private Provider<GetDownloadsUseCase> getDownloadsUseCaseProvider;

      /**
       * Held so namedString() can derive the screen name from this fragment at injection time.
       */
      private final DownloadsFragment arg0;

      private DownloadsFragmentSubcomponentImpl(DownloadsFragment arg0) {
        this.arg0 = arg0;
        initialize(arg0);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DownloadsViewModel.class, (Provider) downloadsViewModelProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private String namedString() {
        return DownloadsDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(arg0);
      }

      private LuminaryAnalytics luminaryAnalytics() {
        // A new instance per call, with the screen name derived from the stored fragment.
        return new LuminaryAnalytics(analyticsDataRepositoryProvider.get(), namedString(), providesPreferencesProvider.get());
      }

      private void initialize(DownloadsFragment arg0) {
        // Assigned before the ViewModel factory that captures it. It is unscoped, so each
        // DownloadsViewModel gets its own use case.
        this.getDownloadsUseCaseProvider = GetDownloadsUseCase_Factory.create(downloadsDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, mediaControllerHelperProvider);
        // Unscoped: each get() builds a new DownloadsViewModel.
        this.downloadsViewModelProvider = DownloadsViewModel_Factory.create(getDownloadsUseCaseProvider, directorStringBuilderProvider, mediaControllerHelperProvider, downloadsDataRepositoryProvider, providesLocalShowRepositoryProvider);
      }

      @Override
      public void inject(DownloadsFragment arg0) {
        injectDownloadsFragment(arg0);
      }

      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        // Runs after the ViewModel factory is set. The analytics object is built fresh here, not
        // shared with any ViewModel.
        DownloadsFragment_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
        return instance;
      }
    }
  }
}
