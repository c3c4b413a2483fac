package listeners;

import com.telrevo.unitconverterapp.fragments.HomeScreenFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block that HomeScreenFragment launches on the main dispatcher when its view is created. The
 * sources hold nothing of its body, so it holds the fragment and completes with Unit.
 */
public final class ScreenLaunchBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final HomeScreenFragment fragment;

    public ScreenLaunchBlock(HomeScreenFragment fragment, Continuation<? super Unit> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
