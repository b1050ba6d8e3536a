/*
 * A toolbar view that inflates the toolbar layout into itself and binds its back icon, options
 * icon and title by hand. Screens then call its methods to set the title, attach a back action,
 * recolour the background, or show and hide the back icon. Showing or hiding the back icon also
 * shifts the title's start margin, so the title sits next to the icon when it shows and further in
 * when it is gone.
 */
package com.solsavan.lopaymerchant.presentation.ui.others

import com.solsavan.core.utils.extensions.gone
import com.solsavan.lopaymerchant.R
import viewbinding.ToolbarBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LayoutToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): Hilt_LayoutToolbar(context, attrs, defStyleAttr, 0) {

    private val binding: ToolbarBinding

    init {
        // Inflating without attaching and then calling addView makes the layout's root a single
        // child of this view.
        val container = LayoutInflater.from(context).inflate(R.layout.toolbar, this, false)
        addView(container)

        // Bind the inflated layout; every child view is required
        val imgBack = ViewBindings.findChildViewById<ImageView>(container, R.id.imgBack)
            ?: throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(R.id.imgBack))
        val imgOptions = ViewBindings.findChildViewById<ImageView>(container, R.id.imgOptions)
            ?: throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(R.id.imgOptions))
        // The cast requires the root element of the toolbar layout to be a ConstraintLayout;
        // otherwise construction fails with ClassCastException.
        val root = container as ConstraintLayout
        val title = ViewBindings.findChildViewById<TextView>(container, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(R.id.title))
        // The same root view is passed twice, so binding.root and binding.container refer to one
        // view.
        binding = ToolbarBinding(root, imgBack, imgOptions, root, title)

    }

    fun showBackButton() {
        // The title's layout params must be MarginLayoutParams, or this cast throws.
        val params = binding.title.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes pixels, so 8 here and 48 in hideBackButton are raw pixel values, not
        // dp.
        params.setMargins(8, params.topMargin, params.rightMargin, params.bottomMargin)
        // Reassigning the params is what makes the view apply the changed margin.
        binding.title.layoutParams = params
        binding.imgBack.visibility = View.VISIBLE
    }
    /** Shows the toolbar's back icon. */
    fun showIcons() = showBackButton()

    fun hideBackButton() {

        binding.imgBack.gone()
        val params = binding.title.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(48, params.topMargin, params.rightMargin, params.bottomMargin)
        binding.title.layoutParams = params

    }
    fun setTitleWithBack(titleText: String, onBackClick: () -> Unit) {
        binding.title.text = titleText
        // Each call replaces the back icon's previous click listener instead of adding another.
        binding.imgBack.setOnClickListener {
            onBackClick()
        }
    }

    fun setCustomBackgroundColor(@ColorRes colorId: Int) {
        // The colour resource is resolved with a null theme, so theme attributes are not applied.
        val bgColor = resources.getColor(colorId, null)
        binding.container.setBackgroundColor(bgColor)
    }
    fun setTitleText(titleText: String) {
        binding.title.text = titleText
    }

    /** [setTitleText] under the name the link screens call. */
    fun setTitle(titleText: String) = setTitleText(titleText)

    fun setTitleOnly(titleText: String) {
        binding.title.text = titleText
        // Only the options icon is hidden; the back icon keeps whatever visibility it had.
        binding.imgOptions.gone()
    }

}
