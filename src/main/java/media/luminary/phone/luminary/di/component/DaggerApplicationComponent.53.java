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
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.featureflags.IFeatures;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesEpisodeOptionsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchAllEpisodesFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchResultFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsSearchFragment;
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDirector;
import media.luminary.phone.luminary.notifications.NotificationManager;
import media.luminary.phone.luminary.screens.BaseActivity_MembersInjector;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateView;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateView_MembersInjector;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment_MembersInjector;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsViewModel;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsViewModel_Factory;
import media.luminary.phone.luminary.screens.episodeoptions.di.EpisodeOptionsDaggerModule_ProvidesModule_ProvidesEpisodeUuidFactory;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.main.MainActivity_MembersInjector;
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
import media.luminary.phone.luminary.screens.search.di.SearchResultDaggerModule_ProvidesModule_ProvidesSearchQueryFactory;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment;
import media.luminary.phone.luminary.screens.search.result.SearchResultFragment;
import media.luminary.phone.luminary.screens.search.result.SearchResultFragment_MembersInjector;
import media.luminary.phone.luminary.screens.search.result.SearchResultViewModel;
import media.luminary.phone.luminary.screens.search.result.SearchResultViewModel_Factory;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.NavControllerHolder;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;
import media.luminary.repositories.show.local.LocalShowRepository;
import media.luminary.shows.ShowDataRepository;

/**
 * Root component. Its provider fields are shared by every nested subcomponent, which reads them
 * through the enclosing instance. Each subcomponent adds only the providers that depend on the one
 * activity, fragment or view it was created for.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private Provider<AutoDownloadsManager> autoDownloadsManagerProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<IAuthProvider> providesAuthProvider;

  private Provider<Boolean> providesAutoDownloadsProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<LocalShowRepository> providesLocalShowRepositoryProvider;

  private Provider<NavControllerHolder> providesNavControllerHolderProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<SearchApi> providesSearchApiProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<SubscriptionDirector> subscriptionDirectorProvider;

  /**
   * Subcomponent for one MainActivity. The fragment and view subcomponents nested in it reach both
   * its members and the root's providers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    private final MainActivity arg0;

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Base-class members are set first, then MainActivity's own. Every root provider is read once,
     * at injection time, except the auto-downloads flag. Its value is taken whenever its
     * provider's get() is called, not fixed here.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAuth(instance, providesAuthProvider.get());
      MainActivity_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
      MainActivity_MembersInjector.injectLastPositionHeardSynchronizer(instance, lastPositionHeardSynchronizerProvider.get());
      MainActivity_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      MainActivity_MembersInjector.injectAutoDownloadsManager(instance, autoDownloadsManagerProvider.get());
      MainActivity_MembersInjector.injectMediaControllerHelper(instance, mediaControllerHelperProvider.get());
      MainActivity_MembersInjector.injectLuminaryToast(instance, luminaryToast());
      MainActivity_MembersInjector.injectRatingsPromptDialog(instance, ratingsPromptDialog());
      MainActivity_MembersInjector.injectLoginHandler(instance, loginHandler());
      MainActivity_MembersInjector.injectSubscriptionDirector(instance, subscriptionDirectorProvider.get());
      MainActivity_MembersInjector.injectPreferences(instance, providesPreferencesProvider.get());
      MainActivity_MembersInjector.injectNavControllerHolder(instance, providesNavControllerHolderProvider.get());
      // The auto-downloads flag is handed over as a provider, not as a value.
      MainActivity_MembersInjector.injectAutoDownloads(instance, providesAutoDownloadsProvider);
      return instance;
    }

    private final class AppUpdateViewSubcomponentFactory
        implements AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory {
      @Override
      public AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent create(AppUpdateView instance) {
        // Fails with a NullPointerException on a null view, before any subcomponent is created.
        Preconditions.checkNotNull(instance);
        return new AppUpdateViewSubcomponentImpl(instance);
      }
    }

    private final class AppUpdateViewSubcomponentImpl
        implements AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent {
      private AppUpdateViewSubcomponentImpl(AppUpdateView appUpdateViewParam) {
      }

      @Override
      public void inject(AppUpdateView view) {
        injectAppUpdateView(view);
      }

      private AppUpdateView injectAppUpdateView(AppUpdateView instance) {
        AppUpdateView_MembersInjector.injectDirector(instance, appUpdateDirector());
        return instance;
      }
    }

    private final class SearchResultFragmentSubcomponentFactory
        implements FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent create(SearchResultFragment instance) {
        // A null fragment is rejected here. The fragment wrapped in initialize is therefore never
        // null.
        Preconditions.checkNotNull(instance);
        return new SearchResultFragmentSubcomponentImpl(instance);
      }
    }

    private final class SearchResultFragmentSubcomponentImpl
        implements FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent {
      private Provider<SearchResultFragment> arg0Provider;

      private Provider<String> providesSearchQueryProvider;

      private Provider<SearchRepository> searchRepositoryProvider;

      private Provider<SearchResultViewModel> searchResultViewModelProvider;

      private SearchResultFragmentSubcomponentImpl(SearchResultFragment searchResultFragmentParam) {
        initialize(searchResultFragmentParam);

      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The raw Provider cast is needed because Java generics do not treat
        // Provider<SearchResultViewModel> as a Provider<ViewModel>. That cast is what the
        // unchecked suppression on this method covers. The map holds exactly one entry, for
        // SearchResultViewModel, and cannot be changed after it is built.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchResultViewModel.class, (Provider) searchResultViewModelProvider);

      }

      /**
       * A new factory is built on every call. All of them share the single map entry and therefore
       * the same view model provider.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters here: each factory is handed the current value of the fields it depends on.
       * arg0Provider must be set before providesSearchQueryProvider, and both must be set before
       * the view model provider. Moving a line up would pass a field that is still null into a
       * factory.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SearchResultFragment searchResultFragmentParam) {
        this.searchRepositoryProvider = SearchRepository_Factory.create(providesSearchApiProvider);
        // Wraps the fragment given to the factory so that module provides methods can read values
        // from it. The search query below is one such value.
        this.arg0Provider = InstanceFactory.<SearchResultFragment>create(searchResultFragmentParam);
        // The query is derived from this fragment. One subcomponent per fragment is what binds one
        // query to one view model.
        this.providesSearchQueryProvider = SearchResultDaggerModule_ProvidesModule_ProvidesSearchQueryFactory.create(arg0Provider);
        // Wrapped in DoubleCheck, so every get() on this provider returns the same
        // SearchResultViewModel for the life of this subcomponent. The view model providers in the
        // other fragment subcomponents are not wrapped, and each get() on them builds a new
        // instance.
        this.searchResultViewModelProvider = DoubleCheck.provider(SearchResultViewModel_Factory.create(searchRepositoryProvider, providesSearchQueryProvider, directorStringBuilderProvider));
      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
      }

      /**
       * Each injection gets its own ViewModelFactory. The view model behind it is still the single
       * one for this subcomponent, because of the DoubleCheck in initialize.
       */
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        SearchResultFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        SearchResultFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class SearchAllEpisodesFragmentSubcomponentImpl
        implements FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent {
      private Provider<SearchAllEpisodesFragment> arg0Provider;

      private Provider<String> providesSearchQueryProvider;
    }

    private final class ShowDetailsSearchFragmentSubcomponentFactory
        implements FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent create(ShowDetailsSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ShowDetailsSearchFragmentSubcomponentImpl(instance);
      }
    }

    private final class ShowDetailsSearchFragmentSubcomponentImpl
        implements FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent {
      private final ShowDetailsSearchFragment arg0;

      private Provider<ShowDetailsSearchFragment> arg0Provider;

      private Provider<String> providesShowUuidProvider;

      private Provider<String> providesAnalyticsScreenNameProvider;

      private Provider<ShowDetailsSearchAnalytics> showDetailsSearchAnalyticsProvider;

      private Provider<ShowDetailsSearchViewModel> showDetailsSearchViewModelProvider;

      private ShowDetailsSearchFragmentSubcomponentImpl(ShowDetailsSearchFragment showDetailsSearchFragmentParam) {
        // The fragment is kept as a plain field next to arg0Provider because namedString() reads
        // it directly.
        this.arg0 = showDetailsSearchFragmentParam;
        initialize(showDetailsSearchFragmentParam);

      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ShowDetailsSearchViewModel.class, (Provider) showDetailsSearchViewModelProvider);

      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The fragment provider is set first because both the show id and screen-name providers read
       * from it. The analytics provider must exist before the view model provider that takes it.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ShowDetailsSearchFragment showDetailsSearchFragmentParam) {
        this.arg0Provider = InstanceFactory.<ShowDetailsSearchFragment>create(showDetailsSearchFragmentParam);
        this.providesShowUuidProvider = ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(arg0Provider);
        this.providesAnalyticsScreenNameProvider = ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.create(arg0Provider);
        this.showDetailsSearchAnalyticsProvider = ShowDetailsSearchAnalytics_Factory.create(analyticsDataRepositoryProvider, providesAnalyticsScreenNameProvider, providesPreferencesProvider);
        // Not wrapped in DoubleCheck. Each get() builds a new view model and derives the show id
        // and screen name from the fragment again.
        this.showDetailsSearchViewModelProvider = ShowDetailsSearchViewModel_Factory.create(showDataRepositoryProvider, providesShowUuidProvider, directorStringBuilderProvider, showDetailsSearchAnalyticsProvider);
      }

      @Override
      public void inject(ShowDetailsSearchFragment fragment) {
        injectShowDetailsSearchFragment(fragment);
      }

      /**
       * Each injection builds a new ViewModelFactory and a new LuminaryAnalytics. Neither is
       * cached in this subcomponent.
       */
      private ShowDetailsSearchFragment injectShowDetailsSearchFragment(
          ShowDetailsSearchFragment instance) {
        ShowDetailsSearchFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        ShowDetailsSearchFragment_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
        return instance;
      }

      /**
       * Calls the module's provides method directly on the held fragment. The screen name is
       * therefore computed again on each call rather than taken from
       * providesAnalyticsScreenNameProvider.
       */
      private String namedString() {
        String instance = ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(arg0);
        return instance;
      }

      /**
       * A new LuminaryAnalytics is built for each injection. It is separate from the
       * ShowDetailsSearchAnalytics built for the view model, although both take their screen name
       * from the same fragment through the same module method.
       */
      private LuminaryAnalytics luminaryAnalytics() {
        LuminaryAnalytics instance = new LuminaryAnalytics(analyticsDataRepositoryProvider.get(), namedString(), providesPreferencesProvider.get());
        return instance;
      }
    }

    private final class EpisodeOptionsFragmentSubcomponentFactory
        implements FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent create(EpisodeOptionsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EpisodeOptionsFragmentSubcomponentImpl(instance);
      }
    }

    private final class EpisodeOptionsFragmentSubcomponentImpl
        implements FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent {
      private Provider<EpisodeOptionsFragment> arg0Provider;

      private Provider<String> providesEpisodeUuidProvider;

      private Provider<EpisodeOptionsViewModel> episodeOptionsViewModelProvider;

      private EpisodeOptionsFragmentSubcomponentImpl(EpisodeOptionsFragment episodeOptionsFragmentParam) {
        initialize(episodeOptionsFragmentParam);

      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EpisodeOptionsViewModel.class, (Provider) episodeOptionsViewModelProvider);

      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final EpisodeOptionsFragment episodeOptionsFragmentParam) {
        // The fragment provider comes first because the episode id provider reads from it, and
        // that provider in turn must exist before the view model provider.
        this.arg0Provider = InstanceFactory.<EpisodeOptionsFragment>create(episodeOptionsFragmentParam);
        this.providesEpisodeUuidProvider = EpisodeOptionsDaggerModule_ProvidesModule_ProvidesEpisodeUuidFactory.create(arg0Provider);
        // Not scoped. Each get() builds a new EpisodeOptionsViewModel and reads the episode id
        // from the fragment again.
        this.episodeOptionsViewModelProvider = EpisodeOptionsViewModel_Factory.create(episodeDataRepositoryProvider, providesEpisodeUuidProvider, downloadsDataRepositoryProvider, bookmarkDataRepositoryProvider);
      }

      @Override
      public void inject(EpisodeOptionsFragment fragment) {
        injectEpisodeOptionsFragment(fragment);
      }

      private EpisodeOptionsFragment injectEpisodeOptionsFragment(EpisodeOptionsFragment instance) {
        EpisodeOptionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class DownloadsFragmentSubcomponentFactory
        implements FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent create(DownloadsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DownloadsFragmentSubcomponentImpl(instance);
      }
    }

    private final class DownloadsFragmentSubcomponentImpl
        implements FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent {
      private final DownloadsFragment arg0;

      private Provider<GetDownloadsUseCase> getDownloadsUseCaseProvider;

      private Provider<DownloadsViewModel> downloadsViewModelProvider;

      private DownloadsFragmentSubcomponentImpl(DownloadsFragment downloadsFragmentParam) {
        // Kept only for namedString(). The view model graph set up in initialize does not read
        // from the fragment, so no fragment provider is created here.
        this.arg0 = downloadsFragmentParam;
        initialize(downloadsFragmentParam);

      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DownloadsViewModel.class, (Provider) downloadsViewModelProvider);

      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Unlike the other fragment subcomponents, nothing here is built from the fragment. The use
       * case and view model draw only on root providers. The use case provider must be created
       * first because the view model factory takes it.
       */
      private void initialize(final DownloadsFragment downloadsFragmentParam) {
        this.getDownloadsUseCaseProvider = GetDownloadsUseCase_Factory.create(downloadsDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, mediaControllerHelperProvider);
        // Not wrapped in DoubleCheck, so each get() yields a new DownloadsViewModel.
        this.downloadsViewModelProvider = DownloadsViewModel_Factory.create(getDownloadsUseCaseProvider, directorStringBuilderProvider, mediaControllerHelperProvider, downloadsDataRepositoryProvider, providesLocalShowRepositoryProvider);
      }

      @Override
      public void inject(DownloadsFragment fragment) {
        injectDownloadsFragment(fragment);
      }

      /**
       * Each injection gets a fresh ViewModelFactory and a fresh LuminaryAnalytics.
       */
      private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
        DownloadsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        DownloadsFragment_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
        return instance;
      }

      private String namedString() {
        String instance = DownloadsDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(arg0);
        return instance;
      }

      private LuminaryAnalytics luminaryAnalytics() {
        LuminaryAnalytics instance = new LuminaryAnalytics(analyticsDataRepositoryProvider.get(), namedString(), providesPreferencesProvider.get());
        return instance;
      }
    }
  }
}
