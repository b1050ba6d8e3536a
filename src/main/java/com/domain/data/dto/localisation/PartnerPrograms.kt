package com.domain.data.dto.localisation

// Localised items that apply only to some partner programmes.
interface PartnerPrograms {
    val partnerProgramIds: List<String>?
}
