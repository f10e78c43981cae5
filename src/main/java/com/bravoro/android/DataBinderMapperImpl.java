/*
 * Picks and builds the data binding class for a layout from its R.layout id and the inflated root
 * view. The id goes through INTERNAL_LAYOUT_ID_LOOKUP to a private number from 1 to 145. A switch
 * on that number compares the view's tag with the single tag string that layout accepts; a match
 * builds the binding and a mismatch throws. getLayoutId runs the other way, from tag string to
 * R.layout id, through a map in a nested class that is filled on first use. convertBrIdToString
 * names a binding variable number. All tables are static, filled once in static initializers and
 * then only read.
 */
package com.bravoro.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.databinding.ActivityAuthBindingImpl;
import com.bravoro.android.databinding.ActivityHomeBindingImpl;
import com.bravoro.android.databinding.ActivityMaintanenceModeBindingImpl;
import com.bravoro.android.databinding.ActivitySplashBindingImpl;
import com.bravoro.android.databinding.CustomMarkerLayoutBindingImpl;
import com.bravoro.android.databinding.FragmentAdSuccessBindingImpl;
import com.bravoro.android.databinding.FragmentAddProductBindingImpl;
import com.bravoro.android.databinding.FragmentAddRankingRequestBindingImpl;
import com.bravoro.android.databinding.FragmentBookingConditionsBindingImpl;
import com.bravoro.android.databinding.FragmentBookingDetailBindingImpl;
import com.bravoro.android.databinding.FragmentBookingHistoryBindingImpl;
import com.bravoro.android.databinding.FragmentBookingSuccessBindingImpl;
import com.bravoro.android.databinding.FragmentBookingSummaryBindingImpl;
import com.bravoro.android.databinding.FragmentCancelBookingBindingImpl;
import com.bravoro.android.databinding.FragmentCardDetailsBindingImpl;
import com.bravoro.android.databinding.FragmentCardPaymentBindingImpl;
import com.bravoro.android.databinding.FragmentCardsBottomsheetBindingImpl;
import com.bravoro.android.databinding.FragmentCardsListingBindingImpl;
import com.bravoro.android.databinding.FragmentClassifiedsBindingImpl;
import com.bravoro.android.databinding.FragmentClubDetailBindingImpl;
import com.bravoro.android.databinding.FragmentClubDetailCourtsBindingImpl;
import com.bravoro.android.databinding.FragmentClubDetailTrainerBindingImpl;
import com.bravoro.android.databinding.FragmentClubsBindingImpl;
import com.bravoro.android.databinding.FragmentClubsFilteredBindingImpl;
import com.bravoro.android.databinding.FragmentClubsListParentBindingImpl;
import com.bravoro.android.databinding.FragmentClubsPowerListingBindingImpl;
import com.bravoro.android.databinding.FragmentCommunityBindingImpl;
import com.bravoro.android.databinding.FragmentContactUsBindingImpl;
import com.bravoro.android.databinding.FragmentCoutSelectionBottomsheetBindingImpl;
import com.bravoro.android.databinding.FragmentEditProfileBindingImpl;
import com.bravoro.android.databinding.FragmentFiltersBindingImpl;
import com.bravoro.android.databinding.FragmentKpisBindingImpl;
import com.bravoro.android.databinding.FragmentLandingBindingImpl;
import com.bravoro.android.databinding.FragmentLanguageChangeBindingImpl;
import com.bravoro.android.databinding.FragmentLanguageSelectBindingImpl;
import com.bravoro.android.databinding.FragmentLoginBindingImpl;
import com.bravoro.android.databinding.FragmentMatchHomeBindingImpl;
import com.bravoro.android.databinding.FragmentMatchLandingBindingImpl;
import com.bravoro.android.databinding.FragmentMatchSubLandingBindingImpl;
import com.bravoro.android.databinding.FragmentMoreBindingImpl;
import com.bravoro.android.databinding.FragmentMyAdDetailsBindingImpl;
import com.bravoro.android.databinding.FragmentMyAdsBindingImpl;
import com.bravoro.android.databinding.FragmentMyAdsListingBindingImpl;
import com.bravoro.android.databinding.FragmentMyBookingBindingImpl;
import com.bravoro.android.databinding.FragmentMyOrderDetailsBindingImpl;
import com.bravoro.android.databinding.FragmentMyOrdersListBindingImpl;
import com.bravoro.android.databinding.FragmentMyPackageDetailBindingImpl;
import com.bravoro.android.databinding.FragmentMyPackagesBindingImpl;
import com.bravoro.android.databinding.FragmentMyRankingListBindingImpl;
import com.bravoro.android.databinding.FragmentNewClubsHomeBindingImpl;
import com.bravoro.android.databinding.FragmentNewMoreBindingImpl;
import com.bravoro.android.databinding.FragmentNotificationsBindingImpl;
import com.bravoro.android.databinding.FragmentPackageBottomsheetBindingImpl;
import com.bravoro.android.databinding.FragmentPackagePurchaseBottomsheetBindingImpl;
import com.bravoro.android.databinding.FragmentPackagePurchaseSummaryBindingImpl;
import com.bravoro.android.databinding.FragmentPayForFriendsBindingImpl;
import com.bravoro.android.databinding.FragmentProductDetailsBindingImpl;
import com.bravoro.android.databinding.FragmentRankerRequestListBindingImpl;
import com.bravoro.android.databinding.FragmentRankersListBindingImpl;
import com.bravoro.android.databinding.FragmentRankingNewUpcommingBindingImpl;
import com.bravoro.android.databinding.FragmentRankingPaymentDetailsBindingImpl;
import com.bravoro.android.databinding.FragmentRankingStarScreenBindingImpl;
import com.bravoro.android.databinding.FragmentRankingSuccessBindingImpl;
import com.bravoro.android.databinding.FragmentRankingSummaryBindingImpl;
import com.bravoro.android.databinding.FragmentReviewAdBindingImpl;
import com.bravoro.android.databinding.FragmentShopBindingImpl;
import com.bravoro.android.databinding.FragmentShopifyBindingImpl;
import com.bravoro.android.databinding.FragmentSplashBindingImpl;
import com.bravoro.android.databinding.FragmentStartEducationBindingImpl;
import com.bravoro.android.databinding.FragmentSuccessfulAdBindingImpl;
import com.bravoro.android.databinding.FragmentTermsPrivacyBindingImpl;
import com.bravoro.android.databinding.FragmentTrainerDetailBindingImpl;
import com.bravoro.android.databinding.FragmentTrainerDetailsBindingImpl;
import com.bravoro.android.databinding.FragmentTrainerListingBindingImpl;
import com.bravoro.android.databinding.FragmentTrainingListingsBindingImpl;
import com.bravoro.android.databinding.FragmentVerificationBindingImpl;
import com.bravoro.android.databinding.FragmentWelcomeBindingImpl;
import com.bravoro.android.databinding.InfoWindowLayoutBindingImpl;
import com.bravoro.android.databinding.ItemAdPicturesBindingImpl;
import com.bravoro.android.databinding.ItemAvatarMatchBindingImpl;
import com.bravoro.android.databinding.ItemBookingHistoryBindingImpl;
import com.bravoro.android.databinding.ItemBookingTitleBindingImpl;
import com.bravoro.android.databinding.ItemCardsBindingImpl;
import com.bravoro.android.databinding.ItemCategoriesBindingImpl;
import com.bravoro.android.databinding.ItemCategoryStarBindingImpl;
import com.bravoro.android.databinding.ItemCheckboxBindingImpl;
import com.bravoro.android.databinding.ItemClubFilterListBindingImpl;
import com.bravoro.android.databinding.ItemClubListBindingImpl;
import com.bravoro.android.databinding.ItemClubsTrainerBindingImpl;
import com.bravoro.android.databinding.ItemContactBindingImpl;
import com.bravoro.android.databinding.ItemCountryCodeSpinnerBindingImpl;
import com.bravoro.android.databinding.ItemCourtLayoutBindingImpl;
import com.bravoro.android.databinding.ItemDateListBindingImpl;
import com.bravoro.android.databinding.ItemDurationListBindingImpl;
import com.bravoro.android.databinding.ItemInivteShareBindingImpl;
import com.bravoro.android.databinding.ItemInvitedPlayerBindingImpl;
import com.bravoro.android.databinding.ItemKpiCategoryBindingImpl;
import com.bravoro.android.databinding.ItemLocationFiltersBindingImpl;
import com.bravoro.android.databinding.ItemMatchBindingImpl;
import com.bravoro.android.databinding.ItemMidnightBindingImpl;
import com.bravoro.android.databinding.ItemMyAdBindingImpl;
import com.bravoro.android.databinding.ItemMyAdPendingBindingImpl;
import com.bravoro.android.databinding.ItemMyOrderBindingImpl;
import com.bravoro.android.databinding.ItemMyPackageBindingImpl;
import com.bravoro.android.databinding.ItemNestedCheckboxesBindingImpl;
import com.bravoro.android.databinding.ItemNewClubsListBindingImpl;
import com.bravoro.android.databinding.ItemOrderItemsBindingImpl;
import com.bravoro.android.databinding.ItemPackageClubBindingImpl;
import com.bravoro.android.databinding.ItemPaymentMethodsBindingImpl;
import com.bravoro.android.databinding.ItemProductsBindingImpl;
import com.bravoro.android.databinding.ItemPurchasedPackageBindingImpl;
import com.bravoro.android.databinding.ItemRankRequestListBindingImpl;
import com.bravoro.android.databinding.ItemRankerLayoutBindingImpl;
import com.bravoro.android.databinding.ItemRankingListBindingImpl;
import com.bravoro.android.databinding.ItemTimeListBindingImpl;
import com.bravoro.android.databinding.LayoutPhotoGalleryBindingImpl;
import com.bravoro.android.databinding.MatchReuirementsBottomSheetDialogBindingImpl;
import com.bravoro.android.databinding.MoreChildViewBindingImpl;
import com.bravoro.android.databinding.MoreParentViewBindingImpl;
import com.bravoro.android.databinding.RankerDetailBottomSheetLayoutBindingImpl;
import com.bravoro.android.databinding.RankingSuccessLayoutBindingImpl;
import com.bravoro.android.databinding.RvItemCheckboxesBindingImpl;
import com.bravoro.android.databinding.RvItemNestedCheckboxesBindingImpl;
import com.bravoro.android.databinding.RvItemSeekbarBindingImpl;
import com.bravoro.android.databinding.SearchDropdownLayoutBindingImpl;
import com.bravoro.android.databinding.SelectCategoryBottomSheetDialogBindingImpl;
import com.bravoro.android.databinding.ViewCourtNumberBindingImpl;
import com.bravoro.android.databinding.ViewCustomCardsBindingImpl;
import com.bravoro.android.databinding.ViewCustomRadioButtonBindingImpl;
import com.bravoro.android.databinding.ViewDateListBindingImpl;
import com.bravoro.android.databinding.ViewDurationListBindingImpl;
import com.bravoro.android.databinding.ViewEditImageButtonsBindingImpl;
import com.bravoro.android.databinding.ViewIcTextBindingImpl;
import com.bravoro.android.databinding.ViewIconTextBindingImpl;
import com.bravoro.android.databinding.ViewIconTitleDescBindingImpl;
import com.bravoro.android.databinding.ViewImagesBindingImpl;
import com.bravoro.android.databinding.ViewLanguageSelectBindingImpl;
import com.bravoro.android.databinding.ViewProductCategoriesBindingImpl;
import com.bravoro.android.databinding.ViewProductsBindingImpl;
import com.bravoro.android.databinding.ViewSeekbarLabelsBindingImpl;
import com.bravoro.android.databinding.ViewSportsBindingImpl;
import com.bravoro.android.databinding.ViewThumbnailTitleBindingImpl;
import com.bravoro.android.databinding.ViewThumbnailTitleDescBindingImpl;
import com.bravoro.android.databinding.ViewTimeListBindingImpl;
import com.bravoro.android.databinding.ViewTimeTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own. Every lookup reads the static tables, so any number of
 * instances behave the same and share one copy of the data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers for the layouts this class knows. They run densely from 1 to 145 in the order
   * of the layout names sorted by character code: activity_auth is 1 and view_time_text is 145.
   * Zero is left unused because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  /**
   * Each constant is used twice: once as a value in the static block below and once as a case
   * label in getDataBinder. Both places must name the same constant for a layout. A mix-up sends
   * one layout's id to another layout's case, where the tag test then fails.
   */
  private static final int LAYOUT_ACTIVITYHOME = 2;

  /**
   * The name activity_maintanence_mode is matched letter for letter in the R.layout field, the tag
   * literal, the sKeys key and the binding class name. All four must keep this exact form for the
   * lookups to agree.
   */
  private static final int LAYOUT_ACTIVITYMAINTANENCEMODE = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  /**
   * Numbering follows the layout name, not the kind of layout. custom_marker_layout sits between
   * the activity_ layouts and the fragment_ layouts because c sorts after a and before f.
   */
  private static final int LAYOUT_CUSTOMMARKERLAYOUT = 5;

  /**
   * fragment_ad_success gets 6 and fragment_add_product gets 7 because the underscore after ad
   * sorts before the letter d. The same rule puts fragment_my_ad_details at 41, before
   * fragment_my_ads at 42.
   */
  private static final int LAYOUT_FRAGMENTADSUCCESS = 6;

  private static final int LAYOUT_FRAGMENTADDPRODUCT = 7;

  private static final int LAYOUT_FRAGMENTADDRANKINGREQUEST = 8;

  private static final int LAYOUT_FRAGMENTBOOKINGCONDITIONS = 9;

  private static final int LAYOUT_FRAGMENTBOOKINGDETAIL = 10;

  private static final int LAYOUT_FRAGMENTBOOKINGHISTORY = 11;

  /**
   * Five fragment_booking layouts take 9 to 13. fragment_cancel_booking follows at 14 because
   * sorting compares whole names, and cancel comes after booking.
   */
  private static final int LAYOUT_FRAGMENTBOOKINGSUCCESS = 12;

  private static final int LAYOUT_FRAGMENTBOOKINGSUMMARY = 13;

  private static final int LAYOUT_FRAGMENTCANCELBOOKING = 14;

  private static final int LAYOUT_FRAGMENTCARDDETAILS = 15;

  private static final int LAYOUT_FRAGMENTCARDPAYMENT = 16;

  /**
   * fragment_card_details (15) and fragment_card_payment (16) come before
   * fragment_cards_bottomsheet (17). The underscore after card sorts before the s of cards.
   */
  private static final int LAYOUT_FRAGMENTCARDSBOTTOMSHEET = 17;

  private static final int LAYOUT_FRAGMENTCARDSLISTING = 18;

  private static final int LAYOUT_FRAGMENTCLASSIFIEDS = 19;

  private static final int LAYOUT_FRAGMENTCLUBDETAIL = 20;

  private static final int LAYOUT_FRAGMENTCLUBDETAILCOURTS = 21;

  private static final int LAYOUT_FRAGMENTCLUBDETAILTRAINER = 22;

  /**
   * Four layouts start with fragment_clubs and take 23 to 26. Each is its own key. The tag test in
   * getDataBinder is an exact equals, so a view tagged layout/fragment_clubs_filtered_0 is
   * rejected by the case for 23 rather than accepted by prefix.
   */
  private static final int LAYOUT_FRAGMENTCLUBS = 23;

  private static final int LAYOUT_FRAGMENTCLUBSFILTERED = 24;

  private static final int LAYOUT_FRAGMENTCLUBSLISTPARENT = 25;

  private static final int LAYOUT_FRAGMENTCLUBSPOWERLISTING = 26;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 27;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 28;

  private static final int LAYOUT_FRAGMENTCOUTSELECTIONBOTTOMSHEET = 29;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 30;

  private static final int LAYOUT_FRAGMENTFILTERS = 31;

  private static final int LAYOUT_FRAGMENTKPIS = 32;

  private static final int LAYOUT_FRAGMENTLANDING = 33;

  /**
   * fragment_language_change (34), fragment_language_select (35) and view_language_select (137)
   * are three separate keys with three binding classes. Sharing a tail does not make the lookups
   * treat them alike.
   */
  private static final int LAYOUT_FRAGMENTLANGUAGECHANGE = 34;

  private static final int LAYOUT_FRAGMENTLANGUAGESELECT = 35;

  private static final int LAYOUT_FRAGMENTLOGIN = 36;

  private static final int LAYOUT_FRAGMENTMATCHHOME = 37;

  private static final int LAYOUT_FRAGMENTMATCHLANDING = 38;

  private static final int LAYOUT_FRAGMENTMATCHSUBLANDING = 39;

  /**
   * fragment_more (40) and fragment_new_more (51) are unrelated entries in this class. Each has
   * its own constant, tag and binding class, so removing one leaves the other working.
   */
  private static final int LAYOUT_FRAGMENTMORE = 40;

  private static final int LAYOUT_FRAGMENTMYADDETAILS = 41;

  private static final int LAYOUT_FRAGMENTMYADS = 42;

  private static final int LAYOUT_FRAGMENTMYADSLISTING = 43;

  private static final int LAYOUT_FRAGMENTMYBOOKING = 44;

  private static final int LAYOUT_FRAGMENTMYORDERDETAILS = 45;

  private static final int LAYOUT_FRAGMENTMYORDERSLIST = 46;

  private static final int LAYOUT_FRAGMENTMYPACKAGEDETAIL = 47;

  private static final int LAYOUT_FRAGMENTMYPACKAGES = 48;

  private static final int LAYOUT_FRAGMENTMYRANKINGLIST = 49;

  private static final int LAYOUT_FRAGMENTNEWCLUBSHOME = 50;

  private static final int LAYOUT_FRAGMENTNEWMORE = 51;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 52;

  private static final int LAYOUT_FRAGMENTPACKAGEBOTTOMSHEET = 53;

  private static final int LAYOUT_FRAGMENTPACKAGEPURCHASEBOTTOMSHEET = 54;

  private static final int LAYOUT_FRAGMENTPACKAGEPURCHASESUMMARY = 55;

  private static final int LAYOUT_FRAGMENTPAYFORFRIENDS = 56;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 57;

  /**
   * Seven fragment_rank layouts take 58 to 64. fragment_ranker_request_list (58) and
   * fragment_rankers_list (59) come first because e sorts before i, and between those two the
   * underscore sorts before s.
   */
  private static final int LAYOUT_FRAGMENTRANKERREQUESTLIST = 58;

  private static final int LAYOUT_FRAGMENTRANKERSLIST = 59;

  private static final int LAYOUT_FRAGMENTRANKINGNEWUPCOMMING = 60;

  private static final int LAYOUT_FRAGMENTRANKINGPAYMENTDETAILS = 61;

  private static final int LAYOUT_FRAGMENTRANKINGSTARSCREEN = 62;

  private static final int LAYOUT_FRAGMENTRANKINGSUCCESS = 63;

  private static final int LAYOUT_FRAGMENTRANKINGSUMMARY = 64;

  private static final int LAYOUT_FRAGMENTREVIEWAD = 65;

  private static final int LAYOUT_FRAGMENTSHOP = 66;

  private static final int LAYOUT_FRAGMENTSHOPIFY = 67;

  /**
   * activity_splash (4) and fragment_splash (68) are separate layouts with separate binding
   * classes. The prefix is part of the key, so the tags layout/activity_splash_0 and
   * layout/fragment_splash_0 never satisfy each other's case.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 68;

  private static final int LAYOUT_FRAGMENTSTARTEDUCATION = 69;

  private static final int LAYOUT_FRAGMENTSUCCESSFULAD = 70;

  private static final int LAYOUT_FRAGMENTTERMSPRIVACY = 71;

  /**
   * fragment_trainer_detail (72) and fragment_trainer_details (73) differ only by a final s but
   * are distinct layouts. Passing the id of one with a view inflated from the other reaches a case
   * whose tag test fails and throws.
   */
  private static final int LAYOUT_FRAGMENTTRAINERDETAIL = 72;

  private static final int LAYOUT_FRAGMENTTRAINERDETAILS = 73;

  private static final int LAYOUT_FRAGMENTTRAINERLISTING = 74;

  private static final int LAYOUT_FRAGMENTTRAININGLISTINGS = 75;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 76;

  private static final int LAYOUT_FRAGMENTWELCOME = 77;

  /**
   * From 78 on, the numbering has passed the fragment_ names. 78 to 145 cover info_, item_,
   * layout_, match_, more_, ranker_, ranking_, rv_, search_, select_ and view_ layouts, still in
   * name order.
   */
  private static final int LAYOUT_INFOWINDOWLAYOUT = 78;

  private static final int LAYOUT_ITEMADPICTURES = 79;

  private static final int LAYOUT_ITEMAVATARMATCH = 80;

  private static final int LAYOUT_ITEMBOOKINGHISTORY = 81;

  private static final int LAYOUT_ITEMBOOKINGTITLE = 82;

  private static final int LAYOUT_ITEMCARDS = 83;

  private static final int LAYOUT_ITEMCATEGORIES = 84;

  private static final int LAYOUT_ITEMCATEGORYSTAR = 85;

  /**
   * item_checkbox (86), item_nested_checkboxes (105), rv_item_checkboxes (122) and
   * rv_item_nested_checkboxes (123) are four separate entries. Their similar names share neither a
   * binding class nor a case.
   */
  private static final int LAYOUT_ITEMCHECKBOX = 86;

  private static final int LAYOUT_ITEMCLUBFILTERLIST = 87;

  private static final int LAYOUT_ITEMCLUBLIST = 88;

  private static final int LAYOUT_ITEMCLUBSTRAINER = 89;

  private static final int LAYOUT_ITEMCONTACT = 90;

  private static final int LAYOUT_ITEMCOUNTRYCODESPINNER = 91;

  private static final int LAYOUT_ITEMCOURTLAYOUT = 92;

  private static final int LAYOUT_ITEMDATELIST = 93;

  private static final int LAYOUT_ITEMDURATIONLIST = 94;

  private static final int LAYOUT_ITEMINIVTESHARE = 95;

  private static final int LAYOUT_ITEMINVITEDPLAYER = 96;

  private static final int LAYOUT_ITEMKPICATEGORY = 97;

  private static final int LAYOUT_ITEMLOCATIONFILTERS = 98;

  private static final int LAYOUT_ITEMMATCH = 99;

  private static final int LAYOUT_ITEMMIDNIGHT = 100;

  private static final int LAYOUT_ITEMMYAD = 101;

  private static final int LAYOUT_ITEMMYADPENDING = 102;

  private static final int LAYOUT_ITEMMYORDER = 103;

  private static final int LAYOUT_ITEMMYPACKAGE = 104;

  private static final int LAYOUT_ITEMNESTEDCHECKBOXES = 105;

  private static final int LAYOUT_ITEMNEWCLUBSLIST = 106;

  private static final int LAYOUT_ITEMORDERITEMS = 107;

  private static final int LAYOUT_ITEMPACKAGECLUB = 108;

  private static final int LAYOUT_ITEMPAYMENTMETHODS = 109;

  private static final int LAYOUT_ITEMPRODUCTS = 110;

  private static final int LAYOUT_ITEMPURCHASEDPACKAGE = 111;

  private static final int LAYOUT_ITEMRANKREQUESTLIST = 112;

  private static final int LAYOUT_ITEMRANKERLAYOUT = 113;

  private static final int LAYOUT_ITEMRANKINGLIST = 114;

  /**
   * item_time_list (115) and view_time_list (144) are different layouts. The same holds for
   * item_date_list (93) with view_date_list (130), and item_duration_list (94) with
   * view_duration_list (131).
   */
  private static final int LAYOUT_ITEMTIMELIST = 115;

  private static final int LAYOUT_LAYOUTPHOTOGALLERY = 116;

  private static final int LAYOUT_MATCHREUIREMENTSBOTTOMSHEETDIALOG = 117;

  private static final int LAYOUT_MORECHILDVIEW = 118;

  private static final int LAYOUT_MOREPARENTVIEW = 119;

  /**
   * ranker_detail_bottom_sheet_layout (120) and ranking_success_layout (121) have no fragment_ or
   * item_ prefix. That places them between more_parent_view (119) and the rv_ layouts (122 to
   * 124).
   */
  private static final int LAYOUT_RANKERDETAILBOTTOMSHEETLAYOUT = 120;

  private static final int LAYOUT_RANKINGSUCCESSLAYOUT = 121;

  private static final int LAYOUT_RVITEMCHECKBOXES = 122;

  private static final int LAYOUT_RVITEMNESTEDCHECKBOXES = 123;

  /**
   * rv_item_seekbar (124) and view_seekbar_labels (140) are separate keys, each with its own case
   * and binding class.
   */
  private static final int LAYOUT_RVITEMSEEKBAR = 124;

  private static final int LAYOUT_SEARCHDROPDOWNLAYOUT = 125;

  private static final int LAYOUT_SELECTCATEGORYBOTTOMSHEETDIALOG = 126;

  /**
   * The view_ layouts take the final nineteen numbers, 127 to 145.
   */
  private static final int LAYOUT_VIEWCOURTNUMBER = 127;

  private static final int LAYOUT_VIEWCUSTOMCARDS = 128;

  private static final int LAYOUT_VIEWCUSTOMRADIOBUTTON = 129;

  private static final int LAYOUT_VIEWDATELIST = 130;

  private static final int LAYOUT_VIEWDURATIONLIST = 131;

  private static final int LAYOUT_VIEWEDITIMAGEBUTTONS = 132;

  /**
   * view_ic_text (133) and view_icon_text (134) are distinct keys. An id or tag for one never
   * selects the other's binding class.
   */
  private static final int LAYOUT_VIEWICTEXT = 133;

  private static final int LAYOUT_VIEWICONTEXT = 134;

  private static final int LAYOUT_VIEWICONTITLEDESC = 135;

  private static final int LAYOUT_VIEWIMAGES = 136;

  private static final int LAYOUT_VIEWLANGUAGESELECT = 137;

  private static final int LAYOUT_VIEWPRODUCTCATEGORIES = 138;

  private static final int LAYOUT_VIEWPRODUCTS = 139;

  private static final int LAYOUT_VIEWSEEKBARLABELS = 140;

  private static final int LAYOUT_VIEWSPORTS = 141;

  private static final int LAYOUT_VIEWTHUMBNAILTITLE = 142;

  private static final int LAYOUT_VIEWTHUMBNAILTITLEDESC = 143;

  private static final int LAYOUT_VIEWTIMELIST = 144;

  /**
   * 145 is the last and largest value. It equals the number of layouts here and the initial
   * capacity passed to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a
   * layout needs four things: a new constant (or a renumbering), a new put, a new case and a new
   * tag entry.
   */
  private static final int LAYOUT_VIEWTIMETEXT = 145;

  /**
   * Keyed by R.layout id, valued by the private numbers above. SparseIntArray keeps its keys
   * sorted and finds one by binary search, so a lookup over 145 keys needs at most 8 probes (2^8 =
   * 256 > 145). The capacity of 145 lets the static block fill it without growing the backing
   * arrays. A key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // The order of the puts does not affect lookups, because SparseIntArray keeps its keys sorted
    // whatever order they arrive in. A second put for the same R.layout id would overwrite the
    // first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintanence_mode, LAYOUT_ACTIVITYMAINTANENCEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_marker_layout, LAYOUT_CUSTOMMARKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_success, LAYOUT_FRAGMENTADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_product, LAYOUT_FRAGMENTADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_ranking_request, LAYOUT_FRAGMENTADDRANKINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_conditions, LAYOUT_FRAGMENTBOOKINGCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_detail, LAYOUT_FRAGMENTBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_history, LAYOUT_FRAGMENTBOOKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_success, LAYOUT_FRAGMENTBOOKINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_summary, LAYOUT_FRAGMENTBOOKINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_booking, LAYOUT_FRAGMENTCANCELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_payment, LAYOUT_FRAGMENTCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards_bottomsheet, LAYOUT_FRAGMENTCARDSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards_listing, LAYOUT_FRAGMENTCARDSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classifieds, LAYOUT_FRAGMENTCLASSIFIEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_detail, LAYOUT_FRAGMENTCLUBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_detail_courts, LAYOUT_FRAGMENTCLUBDETAILCOURTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_detail_trainer, LAYOUT_FRAGMENTCLUBDETAILTRAINER);
    // If two puts named the same local constant, both R.layout ids would reach one case, and views
    // from the second layout would fail that case's tag test. Each constant appears in one put in
    // this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clubs, LAYOUT_FRAGMENTCLUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clubs_filtered, LAYOUT_FRAGMENTCLUBSFILTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clubs_list_parent, LAYOUT_FRAGMENTCLUBSLISTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clubs_power_listing, LAYOUT_FRAGMENTCLUBSPOWERLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cout_selection_bottomsheet, LAYOUT_FRAGMENTCOUTSELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kpis, LAYOUT_FRAGMENTKPIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_change, LAYOUT_FRAGMENTLANGUAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_select, LAYOUT_FRAGMENTLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_home, LAYOUT_FRAGMENTMATCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_landing, LAYOUT_FRAGMENTMATCHLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_sub_landing, LAYOUT_FRAGMENTMATCHSUBLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ad_details, LAYOUT_FRAGMENTMYADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ads, LAYOUT_FRAGMENTMYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ads_listing, LAYOUT_FRAGMENTMYADSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_booking, LAYOUT_FRAGMENTMYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order_details, LAYOUT_FRAGMENTMYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_orders_list, LAYOUT_FRAGMENTMYORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_package_detail, LAYOUT_FRAGMENTMYPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_packages, LAYOUT_FRAGMENTMYPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ranking_list, LAYOUT_FRAGMENTMYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_clubs_home, LAYOUT_FRAGMENTNEWCLUBSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_more, LAYOUT_FRAGMENTNEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_bottomsheet, LAYOUT_FRAGMENTPACKAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_purchase_bottomsheet, LAYOUT_FRAGMENTPACKAGEPURCHASEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_purchase_summary, LAYOUT_FRAGMENTPACKAGEPURCHASESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_for_friends, LAYOUT_FRAGMENTPAYFORFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranker_request_list, LAYOUT_FRAGMENTRANKERREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rankers_list, LAYOUT_FRAGMENTRANKERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_new_upcomming, LAYOUT_FRAGMENTRANKINGNEWUPCOMMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_payment_details, LAYOUT_FRAGMENTRANKINGPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_star_screen, LAYOUT_FRAGMENTRANKINGSTARSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_success, LAYOUT_FRAGMENTRANKINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_summary, LAYOUT_FRAGMENTRANKINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_ad, LAYOUT_FRAGMENTREVIEWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopify, LAYOUT_FRAGMENTSHOPIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_education, LAYOUT_FRAGMENTSTARTEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_successful_ad, LAYOUT_FRAGMENTSUCCESSFULAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_privacy, LAYOUT_FRAGMENTTERMSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trainer_detail, LAYOUT_FRAGMENTTRAINERDETAIL);
    // fragment_trainer_details is paired with 73, and the line above pairs fragment_trainer_detail
    // with 72. Swapping the two values would route each view to the other's case and make both
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trainer_details, LAYOUT_FRAGMENTTRAINERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trainer_listing, LAYOUT_FRAGMENTTRAINERLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_listings, LAYOUT_FRAGMENTTRAININGLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_window_layout, LAYOUT_INFOWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_pictures, LAYOUT_ITEMADPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar_match, LAYOUT_ITEMAVATARMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_history, LAYOUT_ITEMBOOKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_title, LAYOUT_ITEMBOOKINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cards, LAYOUT_ITEMCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories, LAYOUT_ITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_star, LAYOUT_ITEMCATEGORYSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkbox, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_filter_list, LAYOUT_ITEMCLUBFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_list, LAYOUT_ITEMCLUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clubs_trainer, LAYOUT_ITEMCLUBSTRAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code_spinner, LAYOUT_ITEMCOUNTRYCODESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_court_layout, LAYOUT_ITEMCOURTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_list, LAYOUT_ITEMDATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duration_list, LAYOUT_ITEMDURATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inivte_share, LAYOUT_ITEMINIVTESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invited_player, LAYOUT_ITEMINVITEDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kpi_category, LAYOUT_ITEMKPICATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_filters, LAYOUT_ITEMLOCATIONFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match, LAYOUT_ITEMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_midnight, LAYOUT_ITEMMIDNIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_ad, LAYOUT_ITEMMYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_ad_pending, LAYOUT_ITEMMYADPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_package, LAYOUT_ITEMMYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nested_checkboxes, LAYOUT_ITEMNESTEDCHECKBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_clubs_list, LAYOUT_ITEMNEWCLUBSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_items, LAYOUT_ITEMORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_club, LAYOUT_ITEMPACKAGECLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_methods, LAYOUT_ITEMPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_products, LAYOUT_ITEMPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchased_package, LAYOUT_ITEMPURCHASEDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_request_list, LAYOUT_ITEMRANKREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranker_layout, LAYOUT_ITEMRANKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list, LAYOUT_ITEMRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_list, LAYOUT_ITEMTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_gallery, LAYOUT_LAYOUTPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_reuirements_bottom_sheet_dialog, LAYOUT_MATCHREUIREMENTSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_child_view, LAYOUT_MORECHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_parent_view, LAYOUT_MOREPARENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranker_detail_bottom_sheet_layout, LAYOUT_RANKERDETAILBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_success_layout, LAYOUT_RANKINGSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_checkboxes, LAYOUT_RVITEMCHECKBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_nested_checkboxes, LAYOUT_RVITEMNESTEDCHECKBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_seekbar, LAYOUT_RVITEMSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_dropdown_layout, LAYOUT_SEARCHDROPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_category_bottom_sheet_dialog, LAYOUT_SELECTCATEGORYBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_court_number, LAYOUT_VIEWCOURTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_cards, LAYOUT_VIEWCUSTOMCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_radio_button, LAYOUT_VIEWCUSTOMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_list, LAYOUT_VIEWDATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_duration_list, LAYOUT_VIEWDURATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_image_buttons, LAYOUT_VIEWEDITIMAGEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ic_text, LAYOUT_VIEWICTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_text, LAYOUT_VIEWICONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_title_desc, LAYOUT_VIEWICONTITLEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_images, LAYOUT_VIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_language_select, LAYOUT_VIEWLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_categories, LAYOUT_VIEWPRODUCTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_products, LAYOUT_VIEWPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_seekbar_labels, LAYOUT_VIEWSEEKBARLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sports, LAYOUT_VIEWSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thumbnail_title, LAYOUT_VIEWTHUMBNAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thumbnail_title_desc, LAYOUT_VIEWTHUMBNAILTITLEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_time_list, LAYOUT_VIEWTIMELIST);
    // Last entry. After it the table holds 145 keys, matching its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_time_text, LAYOUT_VIEWTIMETEXT);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the 145
   * layouts listed here. Example: layoutId R.layout.item_match gives local id 99; if the view's
   * tag is layout/item_match_0, the result is a new ItemMatchBindingImpl built from component and
   * view. For a known layout, a null tag raises RuntimeException and any other wrong tag raises
   * IllegalArgumentException. A wrong tag therefore never falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id outside the 145 put in the static block reads back as 0 here, since
    // SparseIntArray.get defaults to 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers start at 1, so > 0 is the membership test. Everything inside, including the
    // tag checks and their exceptions, runs only for layouts this class holds. Any other id goes
    // straight to return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. view is dereferenced without a check, so a
      // null view with a known layout id throws NullPointerException. A null view with an unknown
      // id does not throw, because this line is skipped.
      final Object tag = view.getTag();
      // Checked before the switch so that a missing tag gets its own message. Without it, the
      // equals test in the matching case would still fail, but it would report Received: null
      // through IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on one literal string of the form layout/<layout name>_0. Because
      // the literal is the receiver, a tag that is not a String, such as an Integer, simply fails
      // to match instead of throwing ClassCastException. Only the _0 form is accepted; a tag with
      // the right layout name but any other suffix is rejected.
      switch(localizedLayoutId) {
        // Worked mismatch: layoutId R.layout.activity_auth maps to 1 and lands here. A view tagged
        // layout/activity_home_0 fails the test, and the call throws IllegalArgumentException with
        // the message The tag for activity_auth is invalid. Received: layout/activity_home_0.
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            // On a match, each case passes component and view unchanged to the binding constructor
            // and returns at once, so no case falls through to the next. The throw at the end of
            // each block is reached only when the tag did not match.
            return new ActivityAuthBindingImpl(component, view);
          }
          // The message is built by string concatenation, so a tag of any type is shown through
          // its toString. The message names the layout that was expected, which helps when a view
          // was inflated from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            // Each call builds a new binding object. Nothing in this class keeps earlier results,
            // so two calls for the same view return two distinct bindings.
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTANENCEMODE: {
          if ("layout/activity_maintanence_mode_0".equals(tag)) {
            return new ActivityMaintanenceModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintanence_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMARKERLAYOUT: {
          if ("layout/custom_marker_layout_0".equals(tag)) {
            return new CustomMarkerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_marker_layout is invalid. Received: " + tag);
        }
        // The tag literals for fragment_ad_success and fragment_add_product (next case) part ways
        // at the character after ad. A view tagged layout/fragment_ad_success_0 can only satisfy
        // this case.
        case  LAYOUT_FRAGMENTADSUCCESS: {
          if ("layout/fragment_ad_success_0".equals(tag)) {
            return new FragmentAdSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPRODUCT: {
          if ("layout/fragment_add_product_0".equals(tag)) {
            return new FragmentAddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRANKINGREQUEST: {
          if ("layout/fragment_add_ranking_request_0".equals(tag)) {
            return new FragmentAddRankingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_ranking_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGCONDITIONS: {
          if ("layout/fragment_booking_conditions_0".equals(tag)) {
            return new FragmentBookingConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGDETAIL: {
          if ("layout/fragment_booking_detail_0".equals(tag)) {
            return new FragmentBookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGHISTORY: {
          if ("layout/fragment_booking_history_0".equals(tag)) {
            return new FragmentBookingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGSUCCESS: {
          if ("layout/fragment_booking_success_0".equals(tag)) {
            return new FragmentBookingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGSUMMARY: {
          if ("layout/fragment_booking_summary_0".equals(tag)) {
            return new FragmentBookingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELBOOKING: {
          if ("layout/fragment_cancel_booking_0".equals(tag)) {
            return new FragmentCancelBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDETAILS: {
          if ("layout/fragment_card_details_0".equals(tag)) {
            return new FragmentCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDPAYMENT: {
          if ("layout/fragment_card_payment_0".equals(tag)) {
            return new FragmentCardPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSBOTTOMSHEET: {
          if ("layout/fragment_cards_bottomsheet_0".equals(tag)) {
            return new FragmentCardsBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cards_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSLISTING: {
          if ("layout/fragment_cards_listing_0".equals(tag)) {
            return new FragmentCardsListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cards_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFIEDS: {
          if ("layout/fragment_classifieds_0".equals(tag)) {
            return new FragmentClassifiedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classifieds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBDETAIL: {
          if ("layout/fragment_club_detail_0".equals(tag)) {
            return new FragmentClubDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBDETAILCOURTS: {
          if ("layout/fragment_club_detail_courts_0".equals(tag)) {
            return new FragmentClubDetailCourtsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_detail_courts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBDETAILTRAINER: {
          if ("layout/fragment_club_detail_trainer_0".equals(tag)) {
            return new FragmentClubDetailTrainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_detail_trainer is invalid. Received: " + tag);
        }
        // The literal here is layout/fragment_clubs_0, and equals demands a full match. Views from
        // fragment_clubs_filtered, fragment_clubs_list_parent or fragment_clubs_power_listing have
        // tags that start the same way, but they are rejected here and handled only by their own
        // cases below.
        case  LAYOUT_FRAGMENTCLUBS: {
          if ("layout/fragment_clubs_0".equals(tag)) {
            return new FragmentClubsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clubs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBSFILTERED: {
          if ("layout/fragment_clubs_filtered_0".equals(tag)) {
            return new FragmentClubsFilteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clubs_filtered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBSLISTPARENT: {
          if ("layout/fragment_clubs_list_parent_0".equals(tag)) {
            return new FragmentClubsListParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clubs_list_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBSPOWERLISTING: {
          if ("layout/fragment_clubs_power_listing_0".equals(tag)) {
            return new FragmentClubsPowerListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clubs_power_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUTSELECTIONBOTTOMSHEET: {
          if ("layout/fragment_cout_selection_bottomsheet_0".equals(tag)) {
            return new FragmentCoutSelectionBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cout_selection_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERS: {
          if ("layout/fragment_filters_0".equals(tag)) {
            return new FragmentFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKPIS: {
          if ("layout/fragment_kpis_0".equals(tag)) {
            return new FragmentKpisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kpis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDING: {
          if ("layout/fragment_landing_0".equals(tag)) {
            return new FragmentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGECHANGE: {
          if ("layout/fragment_language_change_0".equals(tag)) {
            return new FragmentLanguageChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESELECT: {
          if ("layout/fragment_language_select_0".equals(tag)) {
            return new FragmentLanguageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHHOME: {
          if ("layout/fragment_match_home_0".equals(tag)) {
            return new FragmentMatchHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHLANDING: {
          if ("layout/fragment_match_landing_0".equals(tag)) {
            return new FragmentMatchLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHSUBLANDING: {
          if ("layout/fragment_match_sub_landing_0".equals(tag)) {
            return new FragmentMatchSubLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_sub_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYADDETAILS: {
          if ("layout/fragment_my_ad_details_0".equals(tag)) {
            return new FragmentMyAdDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_ad_details is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.fragment_my_ads maps to 42 and reaches here. The tag
        // layout/fragment_my_ads_0 builds FragmentMyAdsBindingImpl. The tag
        // layout/fragment_my_ads_listing_0 throws here, since that layout's own id would have led
        // to case 43 instead.
        case  LAYOUT_FRAGMENTMYADS: {
          if ("layout/fragment_my_ads_0".equals(tag)) {
            return new FragmentMyAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYADSLISTING: {
          if ("layout/fragment_my_ads_listing_0".equals(tag)) {
            return new FragmentMyAdsListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_ads_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBOOKING: {
          if ("layout/fragment_my_booking_0".equals(tag)) {
            return new FragmentMyBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDERDETAILS: {
          if ("layout/fragment_my_order_details_0".equals(tag)) {
            return new FragmentMyOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDERSLIST: {
          if ("layout/fragment_my_orders_list_0".equals(tag)) {
            return new FragmentMyOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPACKAGEDETAIL: {
          if ("layout/fragment_my_package_detail_0".equals(tag)) {
            return new FragmentMyPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPACKAGES: {
          if ("layout/fragment_my_packages_0".equals(tag)) {
            return new FragmentMyPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYRANKINGLIST: {
          if ("layout/fragment_my_ranking_list_0".equals(tag)) {
            return new FragmentMyRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCLUBSHOME: {
          if ("layout/fragment_new_clubs_home_0".equals(tag)) {
            return new FragmentNewClubsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_clubs_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWMORE: {
          if ("layout/fragment_new_more_0".equals(tag)) {
            return new FragmentNewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEBOTTOMSHEET: {
          if ("layout/fragment_package_bottomsheet_0".equals(tag)) {
            return new FragmentPackageBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEPURCHASEBOTTOMSHEET: {
          if ("layout/fragment_package_purchase_bottomsheet_0".equals(tag)) {
            return new FragmentPackagePurchaseBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_purchase_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEPURCHASESUMMARY: {
          if ("layout/fragment_package_purchase_summary_0".equals(tag)) {
            return new FragmentPackagePurchaseSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_purchase_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYFORFRIENDS: {
          if ("layout/fragment_pay_for_friends_0".equals(tag)) {
            return new FragmentPayForFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_for_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
          if ("layout/fragment_product_details_0".equals(tag)) {
            return new FragmentProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKERREQUESTLIST: {
          if ("layout/fragment_ranker_request_list_0".equals(tag)) {
            return new FragmentRankerRequestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranker_request_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKERSLIST: {
          if ("layout/fragment_rankers_list_0".equals(tag)) {
            return new FragmentRankersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rankers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGNEWUPCOMMING: {
          if ("layout/fragment_ranking_new_upcomming_0".equals(tag)) {
            return new FragmentRankingNewUpcommingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_new_upcomming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGPAYMENTDETAILS: {
          if ("layout/fragment_ranking_payment_details_0".equals(tag)) {
            return new FragmentRankingPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGSTARSCREEN: {
          if ("layout/fragment_ranking_star_screen_0".equals(tag)) {
            return new FragmentRankingStarScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_star_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGSUCCESS: {
          if ("layout/fragment_ranking_success_0".equals(tag)) {
            return new FragmentRankingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGSUMMARY: {
          if ("layout/fragment_ranking_summary_0".equals(tag)) {
            return new FragmentRankingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWAD: {
          if ("layout/fragment_review_ad_0".equals(tag)) {
            return new FragmentReviewAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPIFY: {
          if ("layout/fragment_shopify_0".equals(tag)) {
            return new FragmentShopifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopify is invalid. Received: " + tag);
        }
        // This case is separate from the activity_splash case at local id 4. A view inflated from
        // activity_splash but looked up with the fragment_splash id carries
        // layout/activity_splash_0 and throws here.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTEDUCATION: {
          if ("layout/fragment_start_education_0".equals(tag)) {
            return new FragmentStartEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_education is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSFULAD: {
          if ("layout/fragment_successful_ad_0".equals(tag)) {
            return new FragmentSuccessfulAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_successful_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSPRIVACY: {
          if ("layout/fragment_terms_privacy_0".equals(tag)) {
            return new FragmentTermsPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_privacy is invalid. Received: " + tag);
        }
        // Only layout/fragment_trainer_detail_0 is accepted here.
        // layout/fragment_trainer_details_0, one letter longer, fails equals and is served only by
        // the next case.
        case  LAYOUT_FRAGMENTTRAINERDETAIL: {
          if ("layout/fragment_trainer_detail_0".equals(tag)) {
            return new FragmentTrainerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trainer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINERDETAILS: {
          if ("layout/fragment_trainer_details_0".equals(tag)) {
            return new FragmentTrainerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trainer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINERLISTING: {
          if ("layout/fragment_trainer_listing_0".equals(tag)) {
            return new FragmentTrainerListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trainer_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAININGLISTINGS: {
          if ("layout/fragment_training_listings_0".equals(tag)) {
            return new FragmentTrainingListingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_listings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATION: {
          if ("layout/fragment_verification_0".equals(tag)) {
            return new FragmentVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // From this case on, the switch covers the layouts numbered 78 to 145. They follow the
        // same pattern: one exact tag and one binding class per case.
        case  LAYOUT_INFOWINDOWLAYOUT: {
          if ("layout/info_window_layout_0".equals(tag)) {
            return new InfoWindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_window_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADPICTURES: {
          if ("layout/item_ad_pictures_0".equals(tag)) {
            return new ItemAdPicturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATARMATCH: {
          if ("layout/item_avatar_match_0".equals(tag)) {
            return new ItemAvatarMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGHISTORY: {
          if ("layout/item_booking_history_0".equals(tag)) {
            return new ItemBookingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGTITLE: {
          if ("layout/item_booking_title_0".equals(tag)) {
            return new ItemBookingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDS: {
          if ("layout/item_cards_0".equals(tag)) {
            return new ItemCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORIES: {
          if ("layout/item_categories_0".equals(tag)) {
            return new ItemCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSTAR: {
          if ("layout/item_category_star_0".equals(tag)) {
            return new ItemCategoryStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_star is invalid. Received: " + tag);
        }
        // Matches layout/item_checkbox_0 only. The item_nested_checkboxes, rv_item_checkboxes and
        // rv_item_nested_checkboxes layouts have their own ids (105, 122 and 123) and their own
        // cases further down.
        case  LAYOUT_ITEMCHECKBOX: {
          if ("layout/item_checkbox_0".equals(tag)) {
            return new ItemCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUBFILTERLIST: {
          if ("layout/item_club_filter_list_0".equals(tag)) {
            return new ItemClubFilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_club_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUBLIST: {
          if ("layout/item_club_list_0".equals(tag)) {
            return new ItemClubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_club_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUBSTRAINER: {
          if ("layout/item_clubs_trainer_0".equals(tag)) {
            return new ItemClubsTrainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clubs_trainer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYCODESPINNER: {
          if ("layout/item_country_code_spinner_0".equals(tag)) {
            return new ItemCountryCodeSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_code_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURTLAYOUT: {
          if ("layout/item_court_layout_0".equals(tag)) {
            return new ItemCourtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_court_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATELIST: {
          if ("layout/item_date_list_0".equals(tag)) {
            return new ItemDateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDURATIONLIST: {
          if ("layout/item_duration_list_0".equals(tag)) {
            return new ItemDurationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duration_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINIVTESHARE: {
          if ("layout/item_inivte_share_0".equals(tag)) {
            return new ItemInivteShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inivte_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEDPLAYER: {
          if ("layout/item_invited_player_0".equals(tag)) {
            return new ItemInvitedPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invited_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKPICATEGORY: {
          if ("layout/item_kpi_category_0".equals(tag)) {
            return new ItemKpiCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kpi_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONFILTERS: {
          if ("layout/item_location_filters_0".equals(tag)) {
            return new ItemLocationFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCH: {
          if ("layout/item_match_0".equals(tag)) {
            return new ItemMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMIDNIGHT: {
          if ("layout/item_midnight_0".equals(tag)) {
            return new ItemMidnightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_midnight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYAD: {
          if ("layout/item_my_ad_0".equals(tag)) {
            return new ItemMyAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYADPENDING: {
          if ("layout/item_my_ad_pending_0".equals(tag)) {
            return new ItemMyAdPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_ad_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPACKAGE: {
          if ("layout/item_my_package_0".equals(tag)) {
            return new ItemMyPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNESTEDCHECKBOXES: {
          if ("layout/item_nested_checkboxes_0".equals(tag)) {
            return new ItemNestedCheckboxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nested_checkboxes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCLUBSLIST: {
          if ("layout/item_new_clubs_list_0".equals(tag)) {
            return new ItemNewClubsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_clubs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERITEMS: {
          if ("layout/item_order_items_0".equals(tag)) {
            return new ItemOrderItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGECLUB: {
          if ("layout/item_package_club_0".equals(tag)) {
            return new ItemPackageClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_club is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHODS: {
          if ("layout/item_payment_methods_0".equals(tag)) {
            return new ItemPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTS: {
          if ("layout/item_products_0".equals(tag)) {
            return new ItemProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEDPACKAGE: {
          if ("layout/item_purchased_package_0".equals(tag)) {
            return new ItemPurchasedPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchased_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKREQUESTLIST: {
          if ("layout/item_rank_request_list_0".equals(tag)) {
            return new ItemRankRequestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_request_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKERLAYOUT: {
          if ("layout/item_ranker_layout_0".equals(tag)) {
            return new ItemRankerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGLIST: {
          if ("layout/item_ranking_list_0".equals(tag)) {
            return new ItemRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_list is invalid. Received: " + tag);
        }
        // item_time_list and view_time_list (case 144) produce different binding classes. A view
        // inflated from view_time_list but passed with this layout's id throws rather than
        // yielding a binding of the wrong type.
        case  LAYOUT_ITEMTIMELIST: {
          if ("layout/item_time_list_0".equals(tag)) {
            return new ItemTimeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOGALLERY: {
          if ("layout/layout_photo_gallery_0".equals(tag)) {
            return new LayoutPhotoGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHREUIREMENTSBOTTOMSHEETDIALOG: {
          if ("layout/match_reuirements_bottom_sheet_dialog_0".equals(tag)) {
            return new MatchReuirementsBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_reuirements_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MORECHILDVIEW: {
          if ("layout/more_child_view_0".equals(tag)) {
            return new MoreChildViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_child_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREPARENTVIEW: {
          if ("layout/more_parent_view_0".equals(tag)) {
            return new MoreParentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_parent_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKERDETAILBOTTOMSHEETLAYOUT: {
          if ("layout/ranker_detail_bottom_sheet_layout_0".equals(tag)) {
            return new RankerDetailBottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranker_detail_bottom_sheet_layout is invalid. Received: " + tag);
        }
        // ranking_success_layout here and fragment_ranking_success at local id 63 are separate
        // layouts. A view tagged layout/fragment_ranking_success_0 throws in this case.
        case  LAYOUT_RANKINGSUCCESSLAYOUT: {
          if ("layout/ranking_success_layout_0".equals(tag)) {
            return new RankingSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCHECKBOXES: {
          if ("layout/rv_item_checkboxes_0".equals(tag)) {
            return new RvItemCheckboxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_checkboxes is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMNESTEDCHECKBOXES: {
          if ("layout/rv_item_nested_checkboxes_0".equals(tag)) {
            return new RvItemNestedCheckboxesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_nested_checkboxes is invalid. Received: " + tag);
        }
        // rv_item_seekbar here and view_seekbar_labels at 140 each accept only their own tag, so
        // neither view can be bound through the other's id.
        case  LAYOUT_RVITEMSEEKBAR: {
          if ("layout/rv_item_seekbar_0".equals(tag)) {
            return new RvItemSeekbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDROPDOWNLAYOUT: {
          if ("layout/search_dropdown_layout_0".equals(tag)) {
            return new SearchDropdownLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_dropdown_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCATEGORYBOTTOMSHEETDIALOG: {
          if ("layout/select_category_bottom_sheet_dialog_0".equals(tag)) {
            return new SelectCategoryBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_category_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOURTNUMBER: {
          if ("layout/view_court_number_0".equals(tag)) {
            return new ViewCourtNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_court_number is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMCARDS: {
          if ("layout/view_custom_cards_0".equals(tag)) {
            return new ViewCustomCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMRADIOBUTTON: {
          if ("layout/view_custom_radio_button_0".equals(tag)) {
            return new ViewCustomRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_radio_button is invalid. Received: " + tag);
        }
        // view_date_list, view_duration_list and view_time_list each have an item_ counterpart
        // (93, 94, 115) with its own binding class. The item_ tag is rejected in these view_
        // cases.
        case  LAYOUT_VIEWDATELIST: {
          if ("layout/view_date_list_0".equals(tag)) {
            return new ViewDateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_date_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDURATIONLIST: {
          if ("layout/view_duration_list_0".equals(tag)) {
            return new ViewDurationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_duration_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEDITIMAGEBUTTONS: {
          if ("layout/view_edit_image_buttons_0".equals(tag)) {
            return new ViewEditImageButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_image_buttons is invalid. Received: " + tag);
        }
        // view_ic_text here and view_icon_text in the next case differ by two letters in the
        // middle of the name. Each literal must match in full, so neither tag is accepted by the
        // other's case.
        case  LAYOUT_VIEWICTEXT: {
          if ("layout/view_ic_text_0".equals(tag)) {
            return new ViewIcTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ic_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONTEXT: {
          if ("layout/view_icon_text_0".equals(tag)) {
            return new ViewIconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONTITLEDESC: {
          if ("layout/view_icon_title_desc_0".equals(tag)) {
            return new ViewIconTitleDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_title_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGES: {
          if ("layout/view_images_0".equals(tag)) {
            return new ViewImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_images is invalid. Received: " + tag);
        }
        // view_language_select here and fragment_language_select at 35 give different binding
        // classes. Their tags share the language_select part but differ in prefix, so each is
        // rejected by the other's case.
        case  LAYOUT_VIEWLANGUAGESELECT: {
          if ("layout/view_language_select_0".equals(tag)) {
            return new ViewLanguageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_language_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTCATEGORIES: {
          if ("layout/view_product_categories_0".equals(tag)) {
            return new ViewProductCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTS: {
          if ("layout/view_products_0".equals(tag)) {
            return new ViewProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_products is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEEKBARLABELS: {
          if ("layout/view_seekbar_labels_0".equals(tag)) {
            return new ViewSeekbarLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_seekbar_labels is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPORTS: {
          if ("layout/view_sports_0".equals(tag)) {
            return new ViewSportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sports is invalid. Received: " + tag);
        }
        // view_thumbnail_title here and view_thumbnail_title_desc in the next case are separate
        // layouts. The shorter literal does not accept the longer tag, because equals is not a
        // prefix test.
        case  LAYOUT_VIEWTHUMBNAILTITLE: {
          if ("layout/view_thumbnail_title_0".equals(tag)) {
            return new ViewThumbnailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_thumbnail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHUMBNAILTITLEDESC: {
          if ("layout/view_thumbnail_title_desc_0".equals(tag)) {
            return new ViewThumbnailTitleDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_thumbnail_title_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTIMELIST: {
          if ("layout/view_time_list_0".equals(tag)) {
            return new ViewTimeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_time_list is invalid. Received: " + tag);
        }
        // Last case, for local id 145. There is no default branch; a value that passed the > 0
        // test but had no case would leave the switch and reach return null. Each of the 145
        // values put in the static block has a case above.
        case  LAYOUT_VIEWTIMETEXT: {
          if ("layout/view_time_text_0".equals(tag)) {
            return new ViewTimeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_time_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not listed here. A null return means this mapper has no binding for the
    // layout. The exceptions above mean something else: the layout is known but the view does not
    // fit it.
    return null;
  }

  /**
   * Overload for a layout whose root holds several views, passed as an array. It returns null for
   * a null or empty array, and throws RuntimeException when the layout is one of the 145 and
   * views[0] has no tag. Otherwise it returns null, because no switch follows the tag check. For
   * example, R.layout.item_match with a tagged first view still gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below. Without it, an empty array would throw ArrayIndexOutOfBoundsException
    // and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule as the single-view overload: 0 means the layout is not
    // listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] and later are never examined, and a
      // null element after index 0 causes no error here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view has a tag, so the result
    // alone cannot tell the two apart.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id, through InnerLayoutIdLookup. Example:
   * layout/item_match_0 returns R.layout.item_match; passing that id to getDataBinder with a view
   * tagged the same way yields ItemMatchBindingImpl. A string that is not listed, such as
   * layout/item_match_1, returns 0, the same answer as for null.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and report no mapping anyway. Returning early also
    // avoids touching InnerLayoutIdLookup, so that class and its 145-entry map are not initialized
    // for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // which builds the whole map. Java runs it once and makes other threads wait for it to finish,
    // so later calls only read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when it is non-null. Returning tmpVal directly for a missing key
    // would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name through InnerBrLookup. With the three entries
   * below, 0 gives _all, 1 gives fragment and 2 gives viewModel. 3, -1 or any other number gives
   * null, since SparseArray.get returns null for a missing key and the value is returned with no
   * fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No null guard is needed on the way in, because the key is a primitive int. A null can come
    // out instead, so callers have to handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers this one depends on: a single new instance of the library's baseAdapters
   * mapper. A new list and a new mapper instance are created on every call; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as the
    // class declared here, so an import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in a nested class. Its SparseArray is built on the first call to
   * convertBrIdToString rather than when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 covers the three puts below. Keys are the small ints 0 to 2, so a lookup is a
     * binary search over three slots.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 is a real entry here, unlike in INTERNAL_LAYOUT_ID_LOOKUP, where 0 stands for
      // absent. convertBrIdToString(0) returns _all.
      sKeys.put(0, "_all");
      // Keys 1 and 2 name the variables fragment and viewModel. A number outside 0 to 2 has no
      // name in this table.
      sKeys.put(1, "fragment");
      // Adding a variable means a new key and name here. If the table grows past the initial
      // capacity of 3, SparseArray enlarges its arrays on the put.
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map that getLayoutId uses, built lazily the same way as InnerBrLookup.
   * Its keys must stay in step with the tag literals in getDataBinder's switch. A tag added here
   * without a matching case would map to an id that getDataBinder treats as unknown or rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(145) rounds its table up to 256 buckets, which gives a resize threshold of 192 at
     * the default load factor of 0.75. All 145 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(145);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, just written
      // fully qualified; R in this package is com.bravoro.android.R. Each key string must appear
      // once, because a repeated key silently replaces the earlier value.
      sKeys.put("layout/activity_auth_0", com.bravoro.android.R.layout.activity_auth);
      // Keys use the same layout/<name>_0 form as the literals in getDataBinder. The int values
      // are boxed to Integer as they go in, and getLayoutId unboxes them again.
      sKeys.put("layout/activity_home_0", com.bravoro.android.R.layout.activity_home);
      sKeys.put("layout/activity_maintanence_mode_0", com.bravoro.android.R.layout.activity_maintanence_mode);
      sKeys.put("layout/activity_splash_0", com.bravoro.android.R.layout.activity_splash);
      sKeys.put("layout/custom_marker_layout_0", com.bravoro.android.R.layout.custom_marker_layout);
      sKeys.put("layout/fragment_ad_success_0", com.bravoro.android.R.layout.fragment_ad_success);
      sKeys.put("layout/fragment_add_product_0", com.bravoro.android.R.layout.fragment_add_product);
      sKeys.put("layout/fragment_add_ranking_request_0", com.bravoro.android.R.layout.fragment_add_ranking_request);
      sKeys.put("layout/fragment_booking_conditions_0", com.bravoro.android.R.layout.fragment_booking_conditions);
      sKeys.put("layout/fragment_booking_detail_0", com.bravoro.android.R.layout.fragment_booking_detail);
      sKeys.put("layout/fragment_booking_history_0", com.bravoro.android.R.layout.fragment_booking_history);
      sKeys.put("layout/fragment_booking_success_0", com.bravoro.android.R.layout.fragment_booking_success);
      sKeys.put("layout/fragment_booking_summary_0", com.bravoro.android.R.layout.fragment_booking_summary);
      sKeys.put("layout/fragment_cancel_booking_0", com.bravoro.android.R.layout.fragment_cancel_booking);
      sKeys.put("layout/fragment_card_details_0", com.bravoro.android.R.layout.fragment_card_details);
      sKeys.put("layout/fragment_card_payment_0", com.bravoro.android.R.layout.fragment_card_payment);
      sKeys.put("layout/fragment_cards_bottomsheet_0", com.bravoro.android.R.layout.fragment_cards_bottomsheet);
      sKeys.put("layout/fragment_cards_listing_0", com.bravoro.android.R.layout.fragment_cards_listing);
      sKeys.put("layout/fragment_classifieds_0", com.bravoro.android.R.layout.fragment_classifieds);
      sKeys.put("layout/fragment_club_detail_0", com.bravoro.android.R.layout.fragment_club_detail);
      sKeys.put("layout/fragment_club_detail_courts_0", com.bravoro.android.R.layout.fragment_club_detail_courts);
      sKeys.put("layout/fragment_club_detail_trainer_0", com.bravoro.android.R.layout.fragment_club_detail_trainer);
      // HashMap matches keys with a full equals. layout/fragment_clubs_0 and the three longer
      // fragment_clubs tags below it are four independent lookups.
      sKeys.put("layout/fragment_clubs_0", com.bravoro.android.R.layout.fragment_clubs);
      sKeys.put("layout/fragment_clubs_filtered_0", com.bravoro.android.R.layout.fragment_clubs_filtered);
      sKeys.put("layout/fragment_clubs_list_parent_0", com.bravoro.android.R.layout.fragment_clubs_list_parent);
      sKeys.put("layout/fragment_clubs_power_listing_0", com.bravoro.android.R.layout.fragment_clubs_power_listing);
      sKeys.put("layout/fragment_community_0", com.bravoro.android.R.layout.fragment_community);
      sKeys.put("layout/fragment_contact_us_0", com.bravoro.android.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_cout_selection_bottomsheet_0", com.bravoro.android.R.layout.fragment_cout_selection_bottomsheet);
      sKeys.put("layout/fragment_edit_profile_0", com.bravoro.android.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_filters_0", com.bravoro.android.R.layout.fragment_filters);
      sKeys.put("layout/fragment_kpis_0", com.bravoro.android.R.layout.fragment_kpis);
      sKeys.put("layout/fragment_landing_0", com.bravoro.android.R.layout.fragment_landing);
      sKeys.put("layout/fragment_language_change_0", com.bravoro.android.R.layout.fragment_language_change);
      sKeys.put("layout/fragment_language_select_0", com.bravoro.android.R.layout.fragment_language_select);
      sKeys.put("layout/fragment_login_0", com.bravoro.android.R.layout.fragment_login);
      sKeys.put("layout/fragment_match_home_0", com.bravoro.android.R.layout.fragment_match_home);
      sKeys.put("layout/fragment_match_landing_0", com.bravoro.android.R.layout.fragment_match_landing);
      sKeys.put("layout/fragment_match_sub_landing_0", com.bravoro.android.R.layout.fragment_match_sub_landing);
      sKeys.put("layout/fragment_more_0", com.bravoro.android.R.layout.fragment_more);
      sKeys.put("layout/fragment_my_ad_details_0", com.bravoro.android.R.layout.fragment_my_ad_details);
      sKeys.put("layout/fragment_my_ads_0", com.bravoro.android.R.layout.fragment_my_ads);
      sKeys.put("layout/fragment_my_ads_listing_0", com.bravoro.android.R.layout.fragment_my_ads_listing);
      sKeys.put("layout/fragment_my_booking_0", com.bravoro.android.R.layout.fragment_my_booking);
      sKeys.put("layout/fragment_my_order_details_0", com.bravoro.android.R.layout.fragment_my_order_details);
      sKeys.put("layout/fragment_my_orders_list_0", com.bravoro.android.R.layout.fragment_my_orders_list);
      sKeys.put("layout/fragment_my_package_detail_0", com.bravoro.android.R.layout.fragment_my_package_detail);
      sKeys.put("layout/fragment_my_packages_0", com.bravoro.android.R.layout.fragment_my_packages);
      sKeys.put("layout/fragment_my_ranking_list_0", com.bravoro.android.R.layout.fragment_my_ranking_list);
      sKeys.put("layout/fragment_new_clubs_home_0", com.bravoro.android.R.layout.fragment_new_clubs_home);
      sKeys.put("layout/fragment_new_more_0", com.bravoro.android.R.layout.fragment_new_more);
      sKeys.put("layout/fragment_notifications_0", com.bravoro.android.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_package_bottomsheet_0", com.bravoro.android.R.layout.fragment_package_bottomsheet);
      sKeys.put("layout/fragment_package_purchase_bottomsheet_0", com.bravoro.android.R.layout.fragment_package_purchase_bottomsheet);
      sKeys.put("layout/fragment_package_purchase_summary_0", com.bravoro.android.R.layout.fragment_package_purchase_summary);
      sKeys.put("layout/fragment_pay_for_friends_0", com.bravoro.android.R.layout.fragment_pay_for_friends);
      sKeys.put("layout/fragment_product_details_0", com.bravoro.android.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_ranker_request_list_0", com.bravoro.android.R.layout.fragment_ranker_request_list);
      sKeys.put("layout/fragment_rankers_list_0", com.bravoro.android.R.layout.fragment_rankers_list);
      sKeys.put("layout/fragment_ranking_new_upcomming_0", com.bravoro.android.R.layout.fragment_ranking_new_upcomming);
      sKeys.put("layout/fragment_ranking_payment_details_0", com.bravoro.android.R.layout.fragment_ranking_payment_details);
      sKeys.put("layout/fragment_ranking_star_screen_0", com.bravoro.android.R.layout.fragment_ranking_star_screen);
      sKeys.put("layout/fragment_ranking_success_0", com.bravoro.android.R.layout.fragment_ranking_success);
      sKeys.put("layout/fragment_ranking_summary_0", com.bravoro.android.R.layout.fragment_ranking_summary);
      sKeys.put("layout/fragment_review_ad_0", com.bravoro.android.R.layout.fragment_review_ad);
      sKeys.put("layout/fragment_shop_0", com.bravoro.android.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shopify_0", com.bravoro.android.R.layout.fragment_shopify);
      // Distinct from layout/activity_splash_0 above. Each tag resolves to its own R.layout id,
      // and those ids reach cases 68 and 4 in getDataBinder respectively.
      sKeys.put("layout/fragment_splash_0", com.bravoro.android.R.layout.fragment_splash);
      sKeys.put("layout/fragment_start_education_0", com.bravoro.android.R.layout.fragment_start_education);
      sKeys.put("layout/fragment_successful_ad_0", com.bravoro.android.R.layout.fragment_successful_ad);
      sKeys.put("layout/fragment_terms_privacy_0", com.bravoro.android.R.layout.fragment_terms_privacy);
      sKeys.put("layout/fragment_trainer_detail_0", com.bravoro.android.R.layout.fragment_trainer_detail);
      // One letter longer than the key above, and a separate entry with a separate R.layout value.
      // A lookup for either string returns only its own layout's id.
      sKeys.put("layout/fragment_trainer_details_0", com.bravoro.android.R.layout.fragment_trainer_details);
      sKeys.put("layout/fragment_trainer_listing_0", com.bravoro.android.R.layout.fragment_trainer_listing);
      sKeys.put("layout/fragment_training_listings_0", com.bravoro.android.R.layout.fragment_training_listings);
      sKeys.put("layout/fragment_verification_0", com.bravoro.android.R.layout.fragment_verification);
      sKeys.put("layout/fragment_welcome_0", com.bravoro.android.R.layout.fragment_welcome);
      sKeys.put("layout/info_window_layout_0", com.bravoro.android.R.layout.info_window_layout);
      sKeys.put("layout/item_ad_pictures_0", com.bravoro.android.R.layout.item_ad_pictures);
      sKeys.put("layout/item_avatar_match_0", com.bravoro.android.R.layout.item_avatar_match);
      sKeys.put("layout/item_booking_history_0", com.bravoro.android.R.layout.item_booking_history);
      sKeys.put("layout/item_booking_title_0", com.bravoro.android.R.layout.item_booking_title);
      sKeys.put("layout/item_cards_0", com.bravoro.android.R.layout.item_cards);
      sKeys.put("layout/item_categories_0", com.bravoro.android.R.layout.item_categories);
      sKeys.put("layout/item_category_star_0", com.bravoro.android.R.layout.item_category_star);
      sKeys.put("layout/item_checkbox_0", com.bravoro.android.R.layout.item_checkbox);
      sKeys.put("layout/item_club_filter_list_0", com.bravoro.android.R.layout.item_club_filter_list);
      sKeys.put("layout/item_club_list_0", com.bravoro.android.R.layout.item_club_list);
      sKeys.put("layout/item_clubs_trainer_0", com.bravoro.android.R.layout.item_clubs_trainer);
      sKeys.put("layout/item_contact_0", com.bravoro.android.R.layout.item_contact);
      sKeys.put("layout/item_country_code_spinner_0", com.bravoro.android.R.layout.item_country_code_spinner);
      sKeys.put("layout/item_court_layout_0", com.bravoro.android.R.layout.item_court_layout);
      sKeys.put("layout/item_date_list_0", com.bravoro.android.R.layout.item_date_list);
      sKeys.put("layout/item_duration_list_0", com.bravoro.android.R.layout.item_duration_list);
      sKeys.put("layout/item_inivte_share_0", com.bravoro.android.R.layout.item_inivte_share);
      sKeys.put("layout/item_invited_player_0", com.bravoro.android.R.layout.item_invited_player);
      sKeys.put("layout/item_kpi_category_0", com.bravoro.android.R.layout.item_kpi_category);
      sKeys.put("layout/item_location_filters_0", com.bravoro.android.R.layout.item_location_filters);
      // The entry behind the getLayoutId example: layout/item_match_0 resolves to
      // R.layout.item_match, which INTERNAL_LAYOUT_ID_LOOKUP maps to 99.
      sKeys.put("layout/item_match_0", com.bravoro.android.R.layout.item_match);
      sKeys.put("layout/item_midnight_0", com.bravoro.android.R.layout.item_midnight);
      sKeys.put("layout/item_my_ad_0", com.bravoro.android.R.layout.item_my_ad);
      sKeys.put("layout/item_my_ad_pending_0", com.bravoro.android.R.layout.item_my_ad_pending);
      sKeys.put("layout/item_my_order_0", com.bravoro.android.R.layout.item_my_order);
      sKeys.put("layout/item_my_package_0", com.bravoro.android.R.layout.item_my_package);
      sKeys.put("layout/item_nested_checkboxes_0", com.bravoro.android.R.layout.item_nested_checkboxes);
      sKeys.put("layout/item_new_clubs_list_0", com.bravoro.android.R.layout.item_new_clubs_list);
      sKeys.put("layout/item_order_items_0", com.bravoro.android.R.layout.item_order_items);
      sKeys.put("layout/item_package_club_0", com.bravoro.android.R.layout.item_package_club);
      sKeys.put("layout/item_payment_methods_0", com.bravoro.android.R.layout.item_payment_methods);
      sKeys.put("layout/item_products_0", com.bravoro.android.R.layout.item_products);
      sKeys.put("layout/item_purchased_package_0", com.bravoro.android.R.layout.item_purchased_package);
      sKeys.put("layout/item_rank_request_list_0", com.bravoro.android.R.layout.item_rank_request_list);
      sKeys.put("layout/item_ranker_layout_0", com.bravoro.android.R.layout.item_ranker_layout);
      sKeys.put("layout/item_ranking_list_0", com.bravoro.android.R.layout.item_ranking_list);
      sKeys.put("layout/item_time_list_0", com.bravoro.android.R.layout.item_time_list);
      sKeys.put("layout/layout_photo_gallery_0", com.bravoro.android.R.layout.layout_photo_gallery);
      sKeys.put("layout/match_reuirements_bottom_sheet_dialog_0", com.bravoro.android.R.layout.match_reuirements_bottom_sheet_dialog);
      sKeys.put("layout/more_child_view_0", com.bravoro.android.R.layout.more_child_view);
      sKeys.put("layout/more_parent_view_0", com.bravoro.android.R.layout.more_parent_view);
      sKeys.put("layout/ranker_detail_bottom_sheet_layout_0", com.bravoro.android.R.layout.ranker_detail_bottom_sheet_layout);
      sKeys.put("layout/ranking_success_layout_0", com.bravoro.android.R.layout.ranking_success_layout);
      sKeys.put("layout/rv_item_checkboxes_0", com.bravoro.android.R.layout.rv_item_checkboxes);
      sKeys.put("layout/rv_item_nested_checkboxes_0", com.bravoro.android.R.layout.rv_item_nested_checkboxes);
      sKeys.put("layout/rv_item_seekbar_0", com.bravoro.android.R.layout.rv_item_seekbar);
      sKeys.put("layout/search_dropdown_layout_0", com.bravoro.android.R.layout.search_dropdown_layout);
      sKeys.put("layout/select_category_bottom_sheet_dialog_0", com.bravoro.android.R.layout.select_category_bottom_sheet_dialog);
      sKeys.put("layout/view_court_number_0", com.bravoro.android.R.layout.view_court_number);
      sKeys.put("layout/view_custom_cards_0", com.bravoro.android.R.layout.view_custom_cards);
      sKeys.put("layout/view_custom_radio_button_0", com.bravoro.android.R.layout.view_custom_radio_button);
      sKeys.put("layout/view_date_list_0", com.bravoro.android.R.layout.view_date_list);
      sKeys.put("layout/view_duration_list_0", com.bravoro.android.R.layout.view_duration_list);
      sKeys.put("layout/view_edit_image_buttons_0", com.bravoro.android.R.layout.view_edit_image_buttons);
      // layout/view_ic_text_0 and layout/view_icon_text_0 on the next line are separate keys.
      // Mixing up their values would send each tag to the other layout's case in getDataBinder,
      // where it would throw.
      sKeys.put("layout/view_ic_text_0", com.bravoro.android.R.layout.view_ic_text);
      sKeys.put("layout/view_icon_text_0", com.bravoro.android.R.layout.view_icon_text);
      sKeys.put("layout/view_icon_title_desc_0", com.bravoro.android.R.layout.view_icon_title_desc);
      sKeys.put("layout/view_images_0", com.bravoro.android.R.layout.view_images);
      sKeys.put("layout/view_language_select_0", com.bravoro.android.R.layout.view_language_select);
      sKeys.put("layout/view_product_categories_0", com.bravoro.android.R.layout.view_product_categories);
      sKeys.put("layout/view_products_0", com.bravoro.android.R.layout.view_products);
      sKeys.put("layout/view_seekbar_labels_0", com.bravoro.android.R.layout.view_seekbar_labels);
      sKeys.put("layout/view_sports_0", com.bravoro.android.R.layout.view_sports);
      sKeys.put("layout/view_thumbnail_title_0", com.bravoro.android.R.layout.view_thumbnail_title);
      sKeys.put("layout/view_thumbnail_title_desc_0", com.bravoro.android.R.layout.view_thumbnail_title_desc);
      sKeys.put("layout/view_time_list_0", com.bravoro.android.R.layout.view_time_list);
      // Last of the 145 entries. The map size now equals LAYOUT_VIEWTIMETEXT, the highest local
      // number, and stays below the resize threshold of 192, leaving room for 47 more tags before
      // a rehash.
      sKeys.put("layout/view_time_text_0", com.bravoro.android.R.layout.view_time_text);
    }
  }
}
