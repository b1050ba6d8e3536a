/*
 * Zero-argument action that tells the cash-application view model to delete or update one
 * SolvoTroDomainModel. The two constructors differ only in parameter order, and that order picks
 * the kind. Putting the person first gives kind 0, which deletes by id. Putting the view model
 * first gives kind 1, which sends an update carrying the whole model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel;

import com.domain.domain.model.cashAdvance.SolvoTroDomainModel;

import app.presentation.events.DeleteSolvoTro;
import app.presentation.events.UpdateSolvoTro;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SolvoTroAction implements Function0 {
    public final int kind;
    public final SolvoTroDomainModel person;
    public final CashApplicationViewModel viewModel;

    public SolvoTroAction(SolvoTroDomainModel person, CashApplicationViewModel cashApplicationViewModel) {
    this.kind = 0
    ;
    this.person = person;
    this.viewModel = cashApplicationViewModel;
}
    public SolvoTroAction(CashApplicationViewModel cashApplicationViewModel, SolvoTroDomainModel solvoTroDomainModel) {
        this.kind = 1;
        this.viewModel = cashApplicationViewModel;
        this.person = solvoTroDomainModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With no id there is nothing to delete, so a null id sends no event.
                String id = this.person.getId();
                if (id != null)
                this.viewModel.handleEvent(new DeleteSolvoTro(id));
                return Unit.INSTANCE;
            default:
                // The update carries the same model object given to the constructor.
                this.viewModel.handleEvent(new UpdateSolvoTro(this.person));
                return Unit.INSTANCE;
        }
    }
}
