/*
 * Exposes PurchaseUpdatesHandler under both its sending and listening interfaces, so callers
 * depend on one role while Dagger resolves both to the handler's own binding.
 */
package media.luminary.phone.luminary.di.module

import dagger.Module
import dagger.Provides

import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateSender
import media.luminary.phone.luminary.model.subscription.dice.PurchaseUpdatesHandler

@Module
class SubscriptionDaggerModule {

    /**
     * The sender and listener share an instance only if the PurchaseUpdatesHandler binding is
     * scoped.
     */
    @Provides
    fun providesPurchaseUpdateMessageSender(handler: PurchaseUpdatesHandler): IPurchaseUpdateSender {
        return handler
    }

    @Provides
    fun providesPurchaseUpdateMessageListener(handler: PurchaseUpdatesHandler): IPurchaseUpdateListener {
        return handler
    }
}
