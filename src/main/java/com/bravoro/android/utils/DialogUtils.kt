/*
 * Builds and shows modal dialogs on the given activity. Each public method puts one of six layouts
 * into a new Dialog, fills in the title, message and button text only when the caller passes
 * non-empty strings, and connects taps to the caller's callbacks. Every method follows roughly the
 * same order: create the dialog, clear the window background, set the content, look up views, fill
 * them, attach listeners, apply cancellable, show, and return the dialog so the caller can dismiss
 * it later. Calls share no state beyond the activity and the layout ids. The booking search is the
 * only method that collects input: it chains six one-character fields and passes their joined text
 * to its callback.
 */
package com.bravoro.android.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bravoro.android.R

/**
 * Each show method makes its own dialog, and its click listeners dismiss that dialog.
 */
class DialogUtils(private val activity: Activity) {
    /**
     * Shared by showSingleButtonsDialog, showForceUpdateDialog and showPayTabsErrorDialog, so this
     * layout must keep tvTitle, tvMessage and bPositive for all three of them.
     */
    private val singleButtonView = R.layout.dialog_single_button
    /**
     * This layout must contain tvTitle, closeIv, bPositive and the six fields etOne to etSix that
     * the booking search looks up.
     */
    private val searchBookingDialog = R.layout.dialog_search_booking
    /**
     * This layout needs tvTitle, tvMessage, bPositive and bNegative.
     */
    private val twoButtonView = R.layout.dialog_two_button
    /**
     * Both web view layouts must contain a WebView with id WvMessage and a bPositive button.
     */
    private val webViewDialog = R.layout.dialog_webview
    /**
     * Besides WvMessage and bPositive, this layout also needs a bNegative button.
     */
    private val webViewDoubleDialog = R.layout.dialog_webview_double_button
    /**
     * Used by both showEditImageDialog overloads. btnLeft and btnRight each hold their own tvTitle
     * and ivCategory, so those children are looked up inside each button view to keep the two
     * apart.
     */
    private val editImageView = R.layout.dialog_edit_image


    /**
     * Shows a title, a plain-text message and one button. An empty string for any text keeps
     * whatever the layout already shows. With cancellable false the back key does not close the
     * dialog, so the button becomes the way out.
     */
    fun showSingleButtonsDialog(
        title: String = "",
        message: String = "",
        buttonOneText: String = "",
        buttonOneCallback: (() -> Unit) = {},
        cancellable: Boolean,

        ): Dialog {
        val dialog = Dialog(activity)
        // Replaces the window's default background with a transparent one, so only the layout
        // itself is visible. Every method here repeats this step.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(singleButtonView)
        val titleView: TextView = dialog.findViewById(R.id.tvTitle)
        val messageView: TextView = dialog.findViewById(R.id.tvMessage)
        val button: Button = dialog.findViewById(R.id.bPositive)

        if (title.isNotEmpty()) {
            titleView.text = title
        }

        if (message.isNotEmpty()) {
            messageView.text = message
        }

        if (buttonOneText.isNotEmpty()) {
            button.text = buttonOneText
        }


        // The dialog is dismissed before the callback runs, so any dialog the callback opens is
        // shown on its own.
        button.setOnClickListener {
            dialog.dismiss()
            buttonOneCallback()
        }
        // Applied after the listeners and before show, which is the same order every method here
        // uses.
        dialog.setCancelable(cancellable)
        dialog.show()
        return dialog
    }
    /**
     * Asks for a six-character booking id through six one-character fields. The callback gets the
     * joined text only when all six fields are filled. The close icon dismisses the dialog without
     * calling the callback.
     */
    fun showSearchBookingDialog(
        title: String = "",
        buttonOneText: String = "",
        otpCallBack: (String) -> Unit = {_ ->},
        cancellable: Boolean
    ): Dialog {
        val dialog = Dialog(activity)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(searchBookingDialog)
        val titleView: TextView = dialog.findViewById(R.id.tvTitle)
        val closeIv: ImageView = dialog.findViewById(R.id.closeIv)
        val etOne: EditText = dialog.findViewById(R.id.etOne)
        val etTwo: EditText = dialog.findViewById(R.id.etTwo)
        val etThree: EditText = dialog.findViewById(R.id.etThree)
        val etFour: EditText = dialog.findViewById(R.id.etFour)
        val etFive: EditText = dialog.findViewById(R.id.etFive)
        val etSix: EditText = dialog.findViewById(R.id.etSix)


        val button: Button = dialog.findViewById(R.id.bPositive)
        // The button starts by calling disable(). Only the sixth field's listener below calls
        // enable(R.color.light_blue) on it.
        button.disable()

        // Each single-character field moves focus forward once filled and back once cleared
        etOne.onTextChanged {
            // The first field has no field before it, so only the forward branch exists. Clearing
            // this field moves focus nowhere.
            if (it.length == 1) {
                etTwo.isEnabled = true
                etTwo.requestFocus()

            }

        }
        ///etTwo
        etTwo.onTextChanged {
            // For example, typing "4" here enables and focuses etThree, and deleting it sends
            // focus back to etOne. The middle fields repeat this forward and back pattern.
            if (it.length == 1) {
                etThree.isEnabled = true
                etThree.requestFocus()
            }
            else if (it.isEmpty()) {
                etOne.isEnabled = true
                etOne.requestFocus()
             }


        }
        ///etThree
        etThree.onTextChanged {
            if (it.length == 1) {
                etFour.isEnabled = true
                etFour.requestFocus()

            }
            else if (it.isEmpty()) {
                etTwo.isEnabled = true
                etTwo.requestFocus()
            }

        }
        ///etFour
        etFour.onTextChanged {
            if (it.length == 1) {
                etFive.isEnabled = true
                etFive.requestFocus()

            } else if (it.isEmpty()) {
                etThree.isEnabled = true
                etThree.requestFocus()
            }

        }

        etFive.onTextChanged {
            if (it.length == 1) {
                etSix.isEnabled = true
                etSix.requestFocus()

            } else if (it.isEmpty()) {
                etFour.isEnabled = true
                etFour.requestFocus()
            }

        }

        // The last field has no forward branch. The enable call runs after the emptiness check on
        // every text change of this field, including a change that empties it, so the tap
        // handler's own check is what decides whether the callback runs.
        etSix.onTextChanged {
            if (it.isEmpty()) {
                etFive.isEnabled = true
                etFive.requestFocus()
            }
             button.enable(R.color.light_blue)
           }



        if (title.isNotEmpty()) {
            titleView.text = title
        }


        if (buttonOneText.isNotEmpty()) {
            button.text = buttonOneText
        }


        button.setOnClickListener {
            // The id joins the six fields in order at tap time, e.g. "1","2","3","4","5","6" gives
            // "123456"; a tap while any field is empty neither dismisses nor calls back.
            val bookingId = etOne.getString() + etTwo.getString() + etThree.getString() + etFour.getString() + etFive.getString() + etSix.getString()
            if (listOf(etOne, etTwo, etThree, etFour, etFive, etSix).none { it.getString().isNullOrEmpty() }) {
                dialog.dismiss()
                otpCallBack(bookingId)
            }
        }

        // Closing through the icon never calls otpCallBack, so the caller gets no id in that case.
        closeIv.setOnClickListener {
            dialog.dismiss()
        }

        // When cancellable is true, the back key can also close the dialog without calling the
        // callback.
        dialog.setCancelable(cancellable)
        dialog.show()
        return dialog
    }

    /**
     * Shows a title, an HTML message and two buttons. Each button dismisses the dialog before
     * running its own callback, so a callback can open a new dialog without this one still
     * showing.
     */
    fun showTwoButtonsDialog(
        title: String = "",
        message: String = "",
        buttonOneText: String = "",
        buttonTwoText: String = "",
        buttonOneCallback: (() -> Unit) = {},
        buttonTwoCallback: (() -> Unit) = {},
        cancellable: Boolean,
        ): Dialog {
        val dialog = Dialog(activity)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(twoButtonView)
        val titleView: TextView = dialog.findViewById(R.id.tvTitle)
        val messageView: TextView = dialog.findViewById(R.id.tvMessage)
        val button: Button = dialog.findViewById(R.id.bPositive)
        val button2: Button = dialog.findViewById(R.id.bNegative)

        if (title.isNotEmpty()) {
            titleView.text = title
        }
        // Unlike the title and button texts, the message goes to setHtmlText with no emptiness
        // check.
        messageView.setHtmlText(message)
        if (buttonOneText.isNotEmpty()) {
            button.text = buttonOneText
        }


        button.setOnClickListener {
            dialog.dismiss()
            buttonOneCallback()
        }

        if (buttonTwoText.isNotEmpty()) {
            button2.text = buttonTwoText
        }

        button2.setOnClickListener {
            dialog.dismiss()
            buttonTwoCallback()
        }

        dialog.setCancelable(cancellable)
        dialog.show()
        return dialog
    }

    /**
     * Shows the message as an HTML string inside a WebView, with one button that dismisses the
     * dialog and then calls back.
     */
    fun showWebViewDialog(
        message: String = "",
        buttonOneText: String = "",
        buttonOneCallback: (() -> Unit) = {},
        cancellable: Boolean,
        ): Dialog {
        val dialog = Dialog(activity)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(webViewDialog)
        val webView: WebView = dialog.findViewById(R.id.WvMessage)
        val button: Button = dialog.findViewById(R.id.bPositive)


        if (message.isNotEmpty()) {
            // JavaScript is turned on only for a non-empty message. An empty message loads with
            // the WebView's default setting.
            webView.settings.javaScriptEnabled = true
        }

        // loadData takes the markup itself, not an address. The MIME type and encoding arguments
        // tell the WebView how to read the string.
        webView.loadData(message, "text/html; charset=utf-8", "UTF-8");
        // Asks the WebView to zoom out one step, so the loaded content appears smaller.
        webView.zoomOut()

        if (buttonOneText.isNotEmpty()) {
            button.text = buttonOneText
        }


        button.setOnClickListener {
            dialog.dismiss()
            buttonOneCallback()
        }


        dialog.setCancelable(cancellable)
        dialog.show()
        return dialog
    }

    /**
     * Works like showWebViewDialog but has two buttons. The same message parameter is treated as a
     * URL here rather than as markup.
     */
    fun showDoubleWebViewDialog(
        message: String = "",
        buttonOneText: String = "",
        buttonTwoText: String = "",
        buttonOneCallback: (() -> Unit) = {},
        buttonTwoCallback: (() -> Unit) = {},
        cancellable: Boolean,
        ): Dialog {
        val dialog = Dialog(activity)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(webViewDoubleDialog)
        val webView: WebView = dialog.findViewById(R.id.WvMessage)
        val button: Button = dialog.findViewById(R.id.bPositive)
        val button2: Button = dialog.findViewById(R.id.bNegative)


        if (message.isNotEmpty()) {
            webView.settings.javaScriptEnabled = true
        }

        // The message is loaded as an address, so callers must pass a URL. Passing HTML text here
        // would be loaded as an address, not rendered.
        webView.loadUrl(message);
        webView.zoomOut()

        if (buttonOneText.isNotEmpty()) {
            button.text = buttonOneText
        }


        button.setOnClickListener {
            dialog.dismiss()
            buttonOneCallback()
        }

        if (buttonTwoText.isNotEmpty()) {
            button2.text = buttonTwoText
        }

        button2.setOnClickListener {
            dialog.dismiss()
            buttonTwoCallback()
        }

        dialog.setCancelable(cancellable)
        dialog.show()
        return dialog
    }

    /**
     * Shows a title, an HTML message and two tappable views, each with a label and an image. Both
     * views always stay visible, and each tap dismisses the dialog before running its callback.
     */
    fun showEditImageDialog(
        title: String = "",
        message: String = "",
        buttonOneText: String = "",
        buttonTwoText: String = "",
        buttonOneImage: Int = 0,
        buttonTwoImage: Int = 0,
        buttonOneCallback: (() -> Unit) = {},
        buttonTwoCallback: (() -> Unit) = {},
        cancellable: Boolean,
        ): Dialog {
        val dialog = Dialog(activity)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(editImageView)


        val titleView: TextView = dialog.findViewById(R.id.tvTitle)
        val messageView: TextView = dialog.findViewById(R.id.tvMessage)
        val btnLeft: View = dialog.findViewById(R.id.btnLeft)
        val btnRight: View = dialog.findViewById(R.id.btnRight)


        if (title.isNotEmpty()) {
            titleView.text = title
        }

        messageView.setHtmlText(message)

        if (buttonOneText.isNotEmpty()) {
            // The label is found inside btnLeft rather than through the dialog, because both
            // button views use the same child ids.
            btnLeft.findViewById<CheckedTextView>(R.id.tvTitle).text = buttonOneText
        }

        // The image id is applied even when it is the default 0.
        btnLeft.findViewById<ImageView>(R.id.ivCategory)
            .setImageResource(buttonOneImage)

        btnLeft.setOnClickListener{
            dialog.dismiss()
            buttonOneCallback()
        }

        //Set Right Button
        if (buttonTwoText.isNotEmpty()) {
            btnRight.findViewById<CheckedTextView>(R.id.tvTitle).text = buttonTwoText
        }

        btnRight.findViewById<ImageView>(R.id.ivCategory)
            .setImageResource(buttonTwoImage)

        btnRight.setOnClickListener {
            dialog.dismiss()
            buttonTwoCallback()
        }

        dialog.setCancelable(cancellable)
        dialog.show()
        return dialog
    }

    /**
     * Same as the overload above, plus two visibility flags. Because those flags have no defaults,
     * a call that passes them selects this overload.
     */
    fun showEditImageDialog(
        title: String = "",
        message: String = "",
        buttonOneText: String = "",
        buttonTwoText: String = "",
        buttonOneImage: Int = 0,
        buttonTwoImage: Int = 0,
        buttonOneCallback: (() -> Unit) = {},
        buttonTwoCallback: (() -> Unit) = {},
        buttonOneVisible: Boolean,
        buttonTwoVisible: Boolean,
        cancellable: Boolean
    ): Dialog {
        val dialog = Dialog(activity)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(editImageView)


        val titleView: TextView = dialog.findViewById(R.id.tvTitle)
        val messageView: TextView = dialog.findViewById(R.id.tvMessage)
        val btnLeft: View = dialog.findViewById(R.id.btnLeft)
        val btnRight: View = dialog.findViewById(R.id.btnRight)


        if (title.isNotEmpty()) {
            titleView.text = title
        }

        messageView.setHtmlText(message)

        if (buttonOneText.isNotEmpty()) {
            btnLeft.findViewById<CheckedTextView>(R.id.tvTitle).text = buttonOneText
        }

        btnLeft.findViewById<ImageView>(R.id.ivCategory)
            .setImageResource(buttonOneImage)

        btnLeft.setOnClickListener{
            dialog.dismiss()
            buttonOneCallback()
        }

        //Set Right Button
        if (buttonTwoText.isNotEmpty()) {
            btnRight.findViewById<CheckedTextView>(R.id.tvTitle).text = buttonTwoText
        }

        btnRight.findViewById<ImageView>(R.id.ivCategory)
            .setImageResource(buttonTwoImage)

        btnRight.setOnClickListener {
            dialog.dismiss()
            buttonTwoCallback()
        }

        // The visibility is set after the listeners are attached, so a hidden button still keeps
        // its listener.
        if(buttonOneVisible){
            btnLeft.visibility = View.VISIBLE
        }else{
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            btnLeft.visibility = View.GONE
        }


        if(buttonTwoVisible){
            btnRight.visibility = View.VISIBLE
        }else{
            btnRight.visibility = View.GONE
        }



        dialog.setCancelable(cancellable)
        dialog.show()
        return dialog
    }

    /**
     * Uses the single-button layout like showSingleButtonsDialog, but a tap only runs the callback
     * and never dismisses the dialog.
     */
    fun showForceUpdateDialog(
        title: String = "",
        message: String = "",
        buttonOneText: String = "",
        buttonOneCallback: (() -> Unit) = {},
        cancellable: Boolean,
    ): Dialog {
        val dialog = Dialog(activity)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(singleButtonView)
        val titleView: TextView = dialog.findViewById(R.id.tvTitle)
        val messageView: TextView = dialog.findViewById(R.id.tvMessage)
        val button: Button = dialog.findViewById(R.id.bPositive)

        if (title.isNotEmpty()) {
            titleView.text = title
        }

        if (message.isNotEmpty()) {
            messageView.text = message
        }

        if (buttonOneText.isNotEmpty()) {
            button.text = buttonOneText
        }


        // The dialog stays open so the update cannot be skipped
        button.setOnClickListener {
            // Each tap calls the callback again while the dialog stays shown. With cancellable
            // false, nothing in this method closes the dialog; only the returned handle can
            // dismiss it.
            buttonOneCallback()
        }
        dialog.setCancelable(cancellable)
        dialog.show()
        return dialog
    }

    /**
     * Shows only a centred title and one button, using the single-button layout with its message
     * view hidden.
     */
    fun showPayTabsErrorDialog(
        title: String = "",
        buttonOneText: String = "",
        buttonOneCallback: (() -> Unit) = {},
        cancellable: Boolean,
    ): Dialog {
        val dialog = Dialog(activity)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(singleButtonView)
        val titleView: TextView = dialog.findViewById(R.id.tvTitle)
        val messageView: TextView = dialog.findViewById(R.id.tvMessage)
        val button: Button = dialog.findViewById(R.id.bPositive)

        titleView.gravity = Gravity.CENTER
        // Hiding the message with GONE leaves the title alone above the button. Any message the
        // layout holds is never shown.
        messageView.visibility = View.GONE
        if (title.isNotEmpty()) {
            titleView.text = title
        }

        if (buttonOneText.isNotEmpty()) {
            button.text = buttonOneText
        }


        // Like the other dismissing buttons, this closes the dialog before running the callback.
        button.setOnClickListener {
            dialog.dismiss()
            buttonOneCallback()
        }
        dialog.setCancelable(cancellable)
        dialog.show()
        return dialog
    }



}
