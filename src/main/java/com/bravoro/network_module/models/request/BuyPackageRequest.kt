/*
 * JSON body for buying a package, encoded by a Moshi-generated adapter. Every field is nullable,
 * and by default Moshi leaves null fields out of the output.
 */
package com.bravoro.network_module.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyPackageRequest(

	@Json(name = "branch_id")
	val branchId: Int?,

	@Json(name = "cart_id")
	val cartId: String?,

	@Json(name = "club_id")
	val clubId: Int?,

	@Json(name = "is_new_card")
	val isNewCard: Boolean?,

	@Json(name = "package_id")
	val packageId: Int?,

	@Json(name = "payment_method")
	val paymentMethod: Int?,

	@Json(name = "token")
	val token: String?,
)
