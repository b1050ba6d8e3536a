/*
 * Turns a fixed case index into a no-argument click handler that forwards one event to the plan
 * detail view model. Index 0 shows the plan reference in full under its localised title, 1 and 2
 * send primary and secondary action clicks, and every other index, such as 3 or -1, sends the
 * tertiary action.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel

import subscription.actions.PlanDetailEvent
import subscription.actions.SeeFullText

class PlanDetailCallback(val viewModel: PlanDetailViewModel, val caseIndex: Int): () -> Unit {

        override fun invoke() {

            when(caseIndex){

                0 -> {
                    // The title and reference are read when the click happens, so they reflect
                    // whatever planDetail holds at that moment.
                    viewModel.handleEvent(
                        SeeFullText(viewModel.localisationService.subReferenceTitle,viewModel.planDetail.reference)
                    )
                }
                1 -> {

                    with(viewModel) {
                        this.handleEvent(PlanDetailEvent.PrimaryActionClicked)
                    }
                }
                2 -> {

                    with(viewModel) {
                        this.handleEvent(PlanDetailEvent.SecondaryActionClicked)
                    }
                }
                else -> {

                    with(viewModel) {
                        this.handleEvent(PlanDetailEvent.TertiaryActionClicked)
                    }

                }
            }

        }
    }
