/*
 * Lets the dispatching injector map ContinueListeningListView to a subcomponent factory. Calling
 * create with the view builds a new graph from ContinueListeningListDaggerModule on top of the
 * parent's bindings, and inject then sets the view's members. A parent component must include this
 * module, or injection finds no factory.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.seemoreroute.continuelistening.ContinueListeningListDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView;

@dagger.Module(subcomponents = FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.class)
public abstract class FragmentModule_ContributesContinueListeningListView {
    private FragmentModule_ContributesContinueListeningListView() {}

    @Binds
    @IntoMap
    @ClassKey(ContinueListeningListView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ContinueListeningListViewSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = ContinueListeningListDaggerModule.class)
    public interface ContinueListeningListViewSubcomponent extends AndroidInjector<ContinueListeningListView> {
        /**
         * create receives the view instance itself, so bindings inside this subcomponent can
         * depend on that view.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContinueListeningListView> {}
    }
}
