package brandingstate

/** The branding screen's state under the name the screen reads. */
typealias BrandingUiState = state.BrandingUiState

/** Leave the screen, or stay. */
enum class BrandingEffect { Close, Idle }

/** Open the camera to pick the logo, or nothing to do. */
enum class BrandingActionState { GoToCamera, Idle }
