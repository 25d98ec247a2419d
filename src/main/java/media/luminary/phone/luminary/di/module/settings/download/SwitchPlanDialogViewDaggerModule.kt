/*
 * Builds the switch-plan dialog's collaborators directly instead of through the ViewModel map. The
 * flow coordinator receives the dialog's host activity and the billing client provider. The
 * director is then constructed from the billing data repository plus that coordinator, so the
 * coordinator binding must resolve first. The abstract outer class contributes only the included
 * module.
 */
package media.luminary.phone.luminary.di.module.settings.download

import dagger.Module
import dagger.Provides
import media.luminary.phone.luminary.model.subscription.dice.BillingClientDataRepository
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDialogView
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDirector
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanFlowCoordinator

@Module(includes = [SwitchPlanDialogViewDaggerModule.ProvidesModule::class])
abstract class SwitchPlanDialogViewDaggerModule {

    @Module
    object ProvidesModule {
        /**
         * requireActivity throws IllegalStateException if the dialog is not attached, so this
         * binding must be resolved after attachment.
         */
        @Provides
        fun providesSwitchPlanFlowCoordinator(
            fragment: SwitchPlanDialogView,
            billingClientProvider: BillingClientProvider
        ): SwitchPlanFlowCoordinator =
            SwitchPlanFlowCoordinator(fragment.requireActivity(), billingClientProvider)

        /**
         * No scope annotation, so each injection of SwitchPlanDirector constructs a fresh instance
         * with its own coordinator request.
         */
        @Provides
        fun providesSwitchPlanDirector(
            billingClientDataRepository: BillingClientDataRepository,
            flowCoordinator: SwitchPlanFlowCoordinator
        ): SwitchPlanDirector =
            SwitchPlanDirector(billingClientDataRepository, flowCoordinator)
    }
}
