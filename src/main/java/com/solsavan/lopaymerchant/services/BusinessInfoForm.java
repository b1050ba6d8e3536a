/*
 * Mutable holder for one business-info selection: a purpose plus the chosen type, category and
 * subcategory models, each null until assigned.
 */
package com.solsavan.lopaymerchant.services;

import com.domain.data.dto.gettingStarted.BusinessCategoryModel;
import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel;
import com.domain.data.dto.gettingStarted.BusinessTypeModel;

public final class BusinessInfoForm {
   public BusinessInfoPurpose purpose;
   public BusinessTypeModel businessType;
   public BusinessCategoryModel businessCategory;
   public BusinessSubCategoryModel businessSubCategory;
}
