/*
 * Keeps each user's saved cards in a list in the store, keyed by user id and made on first use.
 * Adding stores a gateway-1 card whose details are fixed apart from the holder and last four
 * digits. Set-default clears the flag on that gateway's other cards.
 */
package com.bravoro.backend

/**
 * Saved cards, per user and payment gateway (1 Stripe, 2 PayTabs, 3 HyperPay): the list, adding
 * one (a test card with the given holder), removing one and choosing the default.
 */
object CardRoutes {

    fun register(r: Routes) {
        r.get("api/v1/payment_method/all", auth = true) { call ->
            val gateway = call.int("payment_gateway")
            call.ok(mapOf("payment_methods" to cards(call).filter { gateway == null || it.int("payment_gateway") == gateway }.map { view(it) }))
        }

        r.post("api/v1/payment_method/add", auth = true) { call ->
            val id = call.field("payment_method_id")?.takeIf { it.isNotBlank() }
                ?: return@post call.fail(422, "The payment method id field is required.")
            if (cards(call).any { it["id"] == id }) return@post call.fail(422, "This card is already saved.")
            val card = linkedMapOf<String, Any?>(
                "id" to id,
                "payment_gateway" to 1,
                "payment_method" to "card",
                "card_holder_name" to call.field("cardholder_name"),
                "is_default" to cards(call).none { it.int("payment_gateway") == 1 },
                "card" to linkedMapOf<String, Any?>(
                    "brand" to "visa", "exp_month" to 12, "exp_year" to 2030,
                    "last4" to id.filter { it.isDigit() }.takeLast(4).padStart(4, '0'), "country" to "SA", "funding" to "credit",
                ),
            )
            cards(call).add(card)
            call.ok(mapOf("payment_methods" to listOf(mapOf("id" to id, "card" to card["card"]))))
        }

        r.post("api/v1/payment_method/remove", auth = true) { call ->
            val card = card(call) ?: return@post call.fail(422, "This card was not found.")
            cards(call).remove(card)
            call.ok(null)
        }

        r.post("api/v1/payment_method/set-default", auth = true) { call ->
            val card = card(call) ?: return@post call.fail(422, "This card was not found.")
            cards(call).filter { it["payment_gateway"] == card["payment_gateway"] }.forEach { it["is_default"] = it === card }
            call.ok(null)
        }
    }

    private fun cards(call: Call): MutableList<Rec> = call.store.cards.getOrPut(call.user!!.int("id")!!) { ArrayList() }

    private fun card(call: Call): Rec? = cards(call).firstOrNull { it["id"] == call.field("payment_method_id") }

    private fun view(card: Map<String, Any?>): Map<String, Any?> {
        val details = card.rec("card")
        return mapOf(
            "id" to card["id"],
            "last4" to details["last4"],
            "show_price" to false,
            "payment_gateway" to card["payment_gateway"],
            "payment_method" to card["payment_method"],
            "is_default" to card["is_default"],
            "card_holder_name" to card["card_holder_name"],
            "card" to details + ("isDefault" to card["is_default"]),
        )
    }
}
