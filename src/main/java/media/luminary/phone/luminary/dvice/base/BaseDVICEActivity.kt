/*
 * Base activity that receives Dagger injection for itself and its fragments, and supplies its
 * director ViewModel. Subclasses name the director class. initializeDirector asks a
 * ViewModelProvider backed by the injected factory, so the same director instance comes back for
 * this activity across calls and configuration changes.
 */
package media.luminary.phone.luminary.dvice.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.NewRelic
import com.phelat.navigationresult.FragmentResultActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import media.luminary.phone.luminary.di.vm.ViewModelFactory

abstract class BaseDVICEActivity : FragmentResultActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    abstract fun getDirectorClass(): Class<out BaseDVICEFragmentDirector>

    /**
     * Call only after onCreate has injected mViewModelFactory; before that the lateinit access
     * throws.
     */
    protected fun initializeDirector() : BaseDVICEFragmentDirector {
        return ViewModelProvider(this, mViewModelFactory)
                .get(getDirectorClass())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so fields are set before restored fragments attach
        // and ask androidInjector for their own injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // New Relic Interaction name is set based on class name
        NewRelic.setInteractionName(javaClass.simpleName)
    }
}
