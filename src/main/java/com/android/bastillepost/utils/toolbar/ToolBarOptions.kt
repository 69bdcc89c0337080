package com.android.bastillepost.utils.toolbar

import com.android.bastillepost.R

/**
 * Options for UI.setToolBar. A titleId or logoId of 0 and a null titleString mean none.
 */
class ToolBarOptions {
    var titleId: Int = 0
    var titleString: String? = null
    var logoId: Int = 0
    var isNeedNavigate: Boolean = true
    var navigateId: Int = R.drawable.ic_toolbar_back
}
