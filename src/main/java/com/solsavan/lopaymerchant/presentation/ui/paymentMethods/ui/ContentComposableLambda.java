/*
 * Packs the arguments of one of two composable calls, PaymentMethodsContent or TextInputField,
 * into a single Function2 so that the call can be made later with a Composer. Each constructor
 * stores its arguments in the shared f$ fields and fixes $r8$classId. invoke switches on that id,
 * casts the Object-typed fields back to the parameter types of the matching call, makes that call
 * and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import app.paymentmethods.PaymentMethodsState;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentMethodsContentKt;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.TextInputKt;
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel.PaymentMethodsViewModel;
import com.domain.data.local.LocalisationService;
import com.sybevex.core.ui.composables.inputs.StandardInputData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposableLambda implements Function2 {
    /**
     * Set only by the constructors and fixed for the instance: 0 calls PaymentMethodsContent and 1
     * calls TextInputField.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Modifier f$0;
    /**
     * f$1, f$3 and f$4 are typed Object so they can hold either constructor's arguments; invoke
     * casts them back according to the id.
     */
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;
    /**
     * f$5 and f$6 become the last two int arguments of the call, and f$5 first gets its low bit
     * set.
     */
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    /**
     * Id 1, TextInputKt.TextInputField: f$0 and f$1 are both modifiers, f$3 the callback, f$4 the input
     * data.
     */
    public ContentComposableLambda(Modifier modifier, Modifier modifier2, boolean z, Function1 function1, StandardInputData standardInputData, int i, int i2) {
        this.$r8$classId = 1;
        this.f$0 = modifier;
        this.f$1 = modifier2;
        this.f$2 = z;
        this.f$3 = function1;
        this.f$4 = standardInputData;
        this.f$5 = i;
        this.f$6 = i2;
    }

    /**
     * Id 0, PaymentMethodsContent: the arguments are stored out of parameter order (flag in f$2,
     * state in f$1, view model in f$3, localisation service in f$4, modifier in f$0), and invoke
     * reads them back in the call's order.
     */
    public ContentComposableLambda(boolean z, PaymentMethodsState paymentMethodsState, PaymentMethodsViewModel paymentMethodsViewModel, LocalisationService localisationService, Modifier modifier, int i, int i2) {
        this.$r8$classId = 0;
        this.f$2 = z;
        this.f$1 = paymentMethodsState;
        this.f$3 = paymentMethodsViewModel;
        this.f$4 = localisationService;
        this.f$0 = modifier;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any id other than 0 takes the default branch, which the constructors reach only with id
        // 1.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // With f$5 = 6 the value handed to v_2.Y is 7, and with f$5 = 7 it stays 7, so the
                // low bit is set whatever was stored.
                int changed = v_2.Y(this.f$5 | 1);
                PaymentMethodsContentKt.PaymentMethodsContent(this.f$2, (PaymentMethodsState) this.f$1, (PaymentMethodsViewModel) this.f$3, (LocalisationService) this.f$4, this.f$0, composer, changed, this.f$6);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = v_2.Y(this.f$5 | 1);
                // Both f$0 and f$1 are passed as modifiers here; only f$1 needs a cast from
                // Object.
                TextInputKt.TextInputField(this.f$0, (Modifier) this.f$1, this.f$2, (Function1) this.f$3, (StandardInputData) this.f$4, composer2, changed2, this.f$6);
                return Unit.INSTANCE;
        }
    }
}
