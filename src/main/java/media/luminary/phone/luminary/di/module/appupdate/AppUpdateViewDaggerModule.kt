/*
 * Has Dagger generate an injector subcomponent for AppUpdateView under AppUpdateViewScope, so
 * dependencies marked with that scope are kept per subcomponent.
 */
package media.luminary.phone.luminary.di.module.appupdate

import dagger.Module
import dagger.android.ContributesAndroidInjector

import media.luminary.phone.luminary.di.scope.AppUpdateViewScope
import media.luminary.phone.luminary.screens.appupdate.AppUpdateView

@Module
abstract class AppUpdateViewDaggerModule {
    @AppUpdateViewScope
    @ContributesAndroidInjector()
    abstract fun bindAppUpdateViewDaggerModule(): AppUpdateView
}
