/*
 * Turns a tap on one authorization row into an AuthorizationSelected event for that authorization,
 * passed to the view model's handleEvent, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel;

import com.domain.domain.model.cards.CardAuthorizationDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation3.AuthorizationSelected;

public final class AuthorizationActionFunction implements Function0 {
    /**
     * Case 0 and every other value run the same code, so the primary and secondary actions built
     * for a row behave identically.
     */
    public final int kind;
    public final YourCardViewModel viewModel;
    public final CardAuthorizationDomainModel authorization;

    public AuthorizationActionFunction(YourCardViewModel viewModel, CardAuthorizationDomainModel authorization, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.authorization = authorization;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new event around the stored authorization, so repeated taps send
        // repeated events.
        switch (kind) {
            case 0:
                {
                    AuthorizationSelected event = new AuthorizationSelected(authorization);
                    viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AuthorizationSelected event = new AuthorizationSelected(authorization);
                    viewModel.handleEvent(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
