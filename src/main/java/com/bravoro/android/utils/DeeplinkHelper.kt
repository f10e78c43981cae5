/*
 * Turns an incoming deep-link Uri into a model-type id and an optional detail id, and maps a
 * model-type id to a navigation destination. getDeeplinkData reads the modelType and detailId
 * query parameters when a query is present. Otherwise it hands the link string to getLinkDetails,
 * which parses the path segments after "app/". getDeeplinkPath is separate: a caller can pass it
 * the resulting modelId to pick a fragment destination, and it falls back to the clubs list.
 */
package com.bravoro.android.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import com.bravoro.android.R
import com.bravoro.android.model.DeeplinkData

object DeeplinkHelper {
    fun getDeeplinkData(link: Uri, context: Context): DeeplinkData {
        Log.d("DEEPLINK_DATA", link.toString())
        // Any non-blank query selects the query-parameter branch, even when the query lacks
        // modelType.
        if(link?.query == null || link?.query?.isBlank()!!) {

            return getLinkDetails(link.toString())
        } else {
            // A missing parameter yields null. A present but non-numeric value makes toInt throw
            // NumberFormatException.
            var modelId: Int? = link?.getQueryParameter("modelType")?.toInt()
            var detailId: Int? = link?.getQueryParameter("detailId")?.toInt()
            var deepLinkData = DeeplinkData(
                modelId = modelId,
                detailId = detailId
            )
            Log.d("DEEPLINK_DATA", "${deepLinkData.modelId}/${deepLinkData.detailId}")
            return deepLinkData
        }
    }

    fun handleDeepLinks(modelTypeId: Int?) {

    }

    /**
     * Splits on "app/" and then on "/". For example, ".../app/3/42" gives modelId 3 and detailId
     * 42, and ".../app/3" gives detailId null. A link without "app/" throws
     * IndexOutOfBoundsException at details[1], and a non-numeric first segment throws
     * NumberFormatException.
     */
    private fun getLinkDetails(link: String): DeeplinkData {
        var details = link.split("app/")
        var data = details[1].split("/")
        Log.d("DEEPLINK_DATA", data.toString())
        var modelId: Int = data[0].toInt()
        var detailId: Int? = null
        try {
            // Only a missing second segment is caught. An empty one, such as from a trailing slash
            // in ".../app/3/", throws NumberFormatException out of this method.
            detailId = data[1]?.toInt()!!
        } catch (e: IndexOutOfBoundsException) {
            // the detail id segment is optional
        }
        return DeeplinkData(
            modelId,
            detailId
        )
    }

    /**
     * Starts at the clubs list, so null or an unmatched id falls back to it. Each branch compares
     * against the path value of an Enums.DEEPLINK_PATHS entry, and if two entries share a value,
     * the first match wins.
     */
    fun getDeeplinkPath(modelTypeId: Int?): Int? {
        var path: Int? = R.id.clubsListParentFragment
        when(modelTypeId) {
            Enums.DEEPLINK_PATHS.HomeScreen.path -> {
                path = R.id.clubsListParentFragment
            }
            Enums.DEEPLINK_PATHS.ClubDetails.path -> {
                path = R.id.clubDetailedFragment
            }
            Enums.DEEPLINK_PATHS.BookingListing.path -> {
                path = R.id.bookingHistoryFragment
            }
            Enums.DEEPLINK_PATHS.BookingDetails.path -> {
                path = R.id.bookingDetailFragment
            }
            Enums.DEEPLINK_PATHS.ClassifiedListing.path -> {
                path =  R.id.classifiedsFragment
            }
            Enums.DEEPLINK_PATHS.ClassifiedDetails.path -> {
                path =  R.id.productDetailsFragment
            }
            Enums.DEEPLINK_PATHS.OrderListing.path -> {
                path = R.id.myOrdersListingFragment2
            }
            Enums.DEEPLINK_PATHS.OrderDetails.path -> {
                path = R.id.myOrderDetailsFragment2
            }
            Enums.DEEPLINK_PATHS.PackageListing.path -> {
                path = R.id.myPackagesFragment
            }
            Enums.DEEPLINK_PATHS.PackageDetails.path -> {
                path = R.id.myPackageDetailFragment
            }
            Enums.DEEPLINK_PATHS.PayForFriends.path -> {
                path = R.id.payForFriendsFragment
            }
            Enums.DEEPLINK_PATHS.PlayerRankingRequestDetails.path -> {
                path = R.id.rankingPayDetailsFragment
            }
            Enums.DEEPLINK_PATHS.PlayerRankingRequestDetailsSubmitted.path -> {
                path = R.id.rankingSubmitFragment
            }
            Enums.DEEPLINK_PATHS.RankerRankingRequestListing.path -> {
                path = R.id.rankingRequestListFragment
            }
            Enums.DEEPLINK_PATHS.TrainerListing.path -> {
                path = R.id.trainerListingFragment
            }
            Enums.DEEPLINK_PATHS.TrainerDetails.path -> {
                path = R.id.trainerDetailFragment
            }
            Enums.DEEPLINK_PATHS.RankerListing.path -> {
                path = R.id.rankersListFragment
            }
        }
        // path is only ever assigned non-null destination ids, so this !! cannot throw.
        return path!!
    }

}
