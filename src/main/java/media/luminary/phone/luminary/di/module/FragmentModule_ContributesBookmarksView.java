/*
 * Adds BookmarksView to the map of injector factories keyed by class. Injecting a BookmarksView
 * instance then creates a new subcomponent, which fills its members from BookmarkDaggerModule and
 * from the enclosing component.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.bookmark.BookmarkDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView;

@dagger.Module(subcomponents = FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.class)
public abstract class FragmentModule_ContributesBookmarksView {
    private FragmentModule_ContributesBookmarksView() {}

    @Binds
    @IntoMap
    @ClassKey(BookmarksView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BookmarksViewSubcomponent.Factory builder);

    /**
     * Bindings marked FragmentScope are shared by everything injected into one BookmarksView, but
     * not between two BookmarksView instances.
     */
    @FragmentScope
    @Subcomponent(modules = BookmarkDaggerModule.class)
    public interface BookmarksViewSubcomponent extends AndroidInjector<BookmarksView> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookmarksView> {}
    }
}
