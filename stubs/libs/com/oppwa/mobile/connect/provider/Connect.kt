// Stand-in for the OPPWA (HyperPay) mobile SDK (com.oppwa.mobile), which its vendor ships by hand
// and no registry serves. Only the members the app calls.
package com.oppwa.mobile.connect.provider

class Connect {
    enum class ProviderMode { TEST, LIVE }
}
