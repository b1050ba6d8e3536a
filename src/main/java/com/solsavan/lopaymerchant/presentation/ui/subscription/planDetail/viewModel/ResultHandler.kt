/*
 * Builds the next PlanDetailState from a ResultResponse, with the reaction fixed by a case index.
 * Every branch copies the view model's current state and takes baseState from a fresh
 * initialState() marked as success or failure. Only the base status is reset this way, and every
 * other field carries over.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel

import subscription.actions.PlanDetailCommand
import subscription.actions.PlanDetailState

import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel

class ResultHandler(val viewModel: PlanDetailViewModel, val caseIndex: Int) : (ResultResponse<*>) ->
PlanDetailState {

    override operator fun invoke(
        p1: ResultResponse<*>
    ): PlanDetailState {

        // Case 0 ignores the response. Case 1, any index above 2 and negative indices store
        // p1.error as a failure and leave action unchanged.
        when (caseIndex){
            0->{
                return viewModel.currentState.copy(
                    baseState = viewModel.initialState().baseState.success(), action = PlanDetailCommand.RequestCompleted
                )
            }

            1->{
                return viewModel.currentState.copy(
                    baseState = viewModel.initialState().baseState.failure(
                        p1.error
                    ),
                )
            }

            2->{
                with(viewModel){
                    // Throws if data is null or is not a SubscriptionPlanDomainModel. planDetail
                    // is set before buildRows so that the rows describe the newly loaded plan.
                    planDetail =  (p1.data as SubscriptionPlanDomainModel)
                    buildRows()
                }

                return viewModel.currentState.copy(
                    baseState = viewModel.initialState().baseState.success(),
                    action = PlanDetailCommand.PlanLoaded
                )
            }

            else->{
                return viewModel.currentState.copy(
                    baseState = viewModel.initialState().baseState.failure(
                        p1.error
                    ),
                )
            }

        }

    }
}
