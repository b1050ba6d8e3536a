/*
 * Offers measurement-attribution operations in Kotlin continuation-passing form: each method takes
 * the caller's Continuation and wraps its intercepted form in a CancellableContinuationImpl.
 * Cancellation is set up before the continuation goes anywhere else. fetchMeasurementApiStatus and
 * registerSource2 pass that continuation, adapted by asOutcomeReceiver, to a MeasurementClient
 * call along with a new ResultCallback. registerTrigger adapts it without passing it on. The class
 * has no fields, so calls share no state.
 */
package attribution;

import android.net.Uri;
import android.view.InputEvent;

import androidx.core.os.OutcomeReceiverKt;

import dispatch.ResultCallback;

import measurement.MeasurementClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Every method ends by throwing; the measurement client reference is null.
public final class AttributionManager {
  @Nullable
  public Object registerWebSource(@NotNull AdvanceAgreementFlowCollector callbacks,
      @NotNull Continuation<? super Unit> continuation) {
    // Resume mode 1 is kotlinx.coroutines' cancellable mode, and intercepted wraps the caller's
    // continuation with its dispatcher, so a later resume runs on that dispatcher rather than on
    // the caller's thread.
    CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
    // Must run after construction and before the continuation is handed to any receiver, so that
    // cancelling the parent job reaches cont.
    cont.initCancellability();
    com.stripe.cots.common.a_2.f();
    throw null;
  }

  @Nullable
  public Object fetchMeasurementApiStatus(@NotNull Continuation<? super Integer> continuation) {
    CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
    cont.initCancellability();
    ((MeasurementClient) null).getMeasurementApiStatus(new ResultCallback(1), OutcomeReceiverKt.asOutcomeReceiver(cont));
    throw null;
  }

  @Nullable
  public Object registerSource2(@NotNull Uri webDestination, @Nullable InputEvent inputEvent,
      @NotNull Continuation<? super Unit> continuation) {
    CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
    cont.initCancellability();
    ((MeasurementClient) null).registerSource(webDestination, inputEvent, new ResultCallback(1), OutcomeReceiverKt.asOutcomeReceiver(cont));
    throw null;
  }

  @Nullable
  public Object registerTrigger(@NotNull Uri trigger, @NotNull Continuation<? super Unit> continuation) {
    CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
    cont.initCancellability();
    // asOutcomeReceiver turns cont into a receiver whose result or error would resume the
    // coroutine.
    OutcomeReceiverKt.asOutcomeReceiver(cont);
    throw null;
  }

  @Nullable
  public Object registerWebTrigger(@NotNull AuthenticationService callbacks,
      @NotNull Continuation<? super Unit> continuation) {
    CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
    cont.initCancellability();
    com.stripe.cots.common.a_2.h();
    throw null;
  }

  @Nullable
  public Object deleteRegistrations(@NotNull CashAdvanceOverviewState request,
      @NotNull Continuation<? super Unit> continuation) {
    CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
    cont.initCancellability();
    com.stripe.cots.common.a_2.i();
    throw null;
  }
}
