/*
 * Gson model for the account-deletion texts: the button label plus the yes and cancel labels,
 * mapped by SerializedName.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class AccountDelete(
    @SerializedName("delete_account_button")
    val deleteAccountButton: String,
    @SerializedName("yes")
    val yes: String,
    @SerializedName("cancel")
    val cancel: String
)
