/*
 * Pushes a permissions model into the teams service's permissionUpdates, suspending as its emit
 * does.
 */
package com.solsavan.lopaymerchant.services

import com.domain.domain.model.common.PermissionsDomainModel

internal suspend fun TeamsService.setPermissionUpdated (model : PermissionsDomainModel)=permissionUpdates.emit(model)
