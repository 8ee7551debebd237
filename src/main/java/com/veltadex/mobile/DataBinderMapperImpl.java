/*
 * Maps layout ids to the binding objects that wrap an inflated view, under the data binding
 * library's DataBinderMapper contract. A static SparseIntArray turns each R.layout value into a
 * local number from 1 to 209. getDataBinder divides that number into blocks of fifty to choose one
 * of five createBindingBatch methods. Each batch method checks the root view's tag string before
 * it calls the matching binding constructor. getLayoutId runs the other way, from tag string back
 * to R.layout value through TagLookup, whose keys must stay identical to the strings the batch
 * methods compare; convertBrIdToString and collectDependencies read two smaller fixed tables.
 */
package com.veltadex.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleLayoutBinding;
import app.binding.DatePickerDialogBinding2;
import app.binding.FontMenuBinding;
import app.binding.CollectionFolderListBindingImpl;
import app.binding.SliderBindingImpl;
import app.binding.VideoControllerBinding;
import app.binding.CommentMenuBinding;
import app.binding.CommentEditBinding;
import app.binding.DialogBindingImpl;
import com.veltadex.mobile.databinding.DialogContentMessageBindingImpl;
import com.veltadex.mobile.databinding.DialogDarkThemeSelectorBindingImpl;
import com.veltadex.mobile.databinding.DialogDeleteAccountBindingImpl;
import com.veltadex.mobile.databinding.DialogGalleryBindingImpl;
import app.binding.GroupSelectorDialogBindingImpl;
import app.binding.LotteryResultBindingImpl;
import app.binding.ArticleBinding;
import app.binding.ArticleBottomSheetBindingImpl;
import com.veltadex.mobile.databinding.DialogReportBindingImpl;
import app.binding.ShareDialogBinding;
import com.veltadex.mobile.databinding.DialogUpdateBindingImpl;
import app.binding.PickerDialogBinding;
import app.binding.ContentBindingImpl;
import com.veltadex.mobile.databinding.ExoPlayerViewBindingImpl;
import app.binding.AboutBinding;
import app.binding.ProfileSettingsBinding;
import app.binding.AccountPointBindingImpl;
import app.binding.AccountSettingsBindingImpl;
import com.veltadex.mobile.databinding.FragmentAdvertisementBindingImpl;
import com.veltadex.mobile.databinding.FragmentAnthologyBindingImpl;
import com.veltadex.mobile.databinding.FragmentArticleDetailBindingImpl;
import com.veltadex.mobile.databinding.FragmentBaseListBindingImpl;
import app.binding.BindPhoneBinding;
import app.binding.WebViewLayoutBindingImpl;
import app.binding.AccountChangePhoneBinding2;
import app.binding.ToolbarBindingImpl;
import app.binding.EmptyStateBinding;
import app.binding.CollectionFolderEditorBinding;
import app.binding.RecyclerActivityBinding;
import app.binding.CommentDetailBindingImpl;
import com.veltadex.mobile.databinding.FragmentConsoleBindingImpl;
import com.veltadex.mobile.databinding.FragmentContributeBindingImpl;
import app.binding.QuizBinding;
import com.veltadex.mobile.databinding.FragmentDebugBindingImpl;
import com.veltadex.mobile.databinding.FragmentDeleteAccountBindingImpl;
import app.binding.DiscoverFragmentBinding;
import app.binding.ArticleDetailBindingImpl2;
import app.binding.VideoPlayerBinding2;
import app.binding.PagerBindingImpl;
import app.binding.GroupFragmentBinding;
import app.binding.GroupCommentEditorBinding;
import app.binding.TabbedPagerBinding;
import app.binding.HomeBinding2;
import app.binding.LoginBindingImpl;
import app.binding.LotteryBinding;
import app.binding.GuideBinding;
import app.binding.ViewPagerTabsBinding;
import app.binding.EmptyRecyclerBindingImpl;
import app.binding.DialogActionBinding;
import app.binding.PrizeAddressBinding2;
import app.binding.ProfileBinding;
import com.veltadex.mobile.databinding.FragmentProfileEditorBindingImpl;
import com.veltadex.mobile.databinding.FragmentSearchBindingImpl;
import app.binding.SettingFragmentBinding;
import com.veltadex.mobile.databinding.FragmentShortNewsBindingImpl;
import com.veltadex.mobile.databinding.FragmentSourceArticlesBindingImpl;
import com.veltadex.mobile.databinding.FragmentSplashBindingImpl;
import com.veltadex.mobile.databinding.FragmentSubscriptionBindingImpl;
import com.veltadex.mobile.databinding.FragmentTagArticlesBindingImpl;
import com.veltadex.mobile.databinding.FragmentTimelineBindingImpl;
import com.veltadex.mobile.databinding.FragmentTimelineVideoBindingImpl;
import app.binding.TopicDetailBinding;
import com.veltadex.mobile.databinding.FragmentVisitHistoryBindingImpl;
import app.binding.VoteBinding3;
import app.binding.HeaderLotteryResultBindingImpl;
import com.veltadex.mobile.databinding.HeaderSourceDetailBindingImpl;
import com.veltadex.mobile.databinding.HeaderTagDetailBindingImpl;
import com.veltadex.mobile.databinding.ItemAdBannerImageBindingImpl;
import com.veltadex.mobile.databinding.ItemAnthologyInfoBindingImpl;
import com.veltadex.mobile.databinding.ItemArticleDetailAttitudeBindingImpl;
import com.veltadex.mobile.databinding.ItemArticleDetailCommentEmptyHolderBindingImpl;
import app.binding.ItemArticleDetailCommentHeaderBindingImpl;
import app.binding.ItemArticleDetailContentVideoBindingImpl;
import app.binding.ItemArticleDetailContributionDisclaimerBindingImpl;
import app.binding.ItemArticleDetailHeaderInfoBindingImpl;
import app.binding.ItemArticleDetailImageWithCaptionBindingImpl;
import app.binding.ItemArticleDetailOpinionBindingImpl;
import app.binding.ItemArticleDetailQuoteBindingImpl;
import app.binding.ItemArticleDetailRelativeBindingImpl;
import app.binding.ItemArticleDetailSourceBindingImpl;
import com.veltadex.mobile.databinding.ItemArticleDetailTagListBindingImpl;
import com.veltadex.mobile.databinding.ItemArticleDetailTextBindingImpl;
import com.veltadex.mobile.databinding.ItemArticleDetailThemeticBreakBindingImpl;
import app.binding.ItemArticleDetailUnsupportedBindingImpl;
import app.binding.ItemArticleDetailVideoBindingImpl;
import app.binding.ItemArticleReplyBindingImpl;
import com.veltadex.mobile.databinding.ItemArticleReplyColumnedBindingImpl;
import com.veltadex.mobile.databinding.ItemArticleReplySecondaryBindingImpl;
import com.veltadex.mobile.databinding.ItemArticleWithHeaderImageBindingImpl;
import com.veltadex.mobile.databinding.ItemArticleWithThumbnailBindingImpl;
import app.binding.ItemBlockRecordBindingImpl;
import app.binding.ItemCollectionFolderBindingImpl;
import com.veltadex.mobile.databinding.ItemCommentLoadingBindingImpl;
import com.veltadex.mobile.databinding.ItemDebateCommentEmptyBindingImpl;
import app.binding.ItemDebateCommentNoMoreBindingImpl;
import app.binding.ItemDebateReplyBindingImpl;
import app.binding.ItemDebateVoteSideBindingImpl;
import app.binding.ItemDiscoverBannerBindingImpl;
import com.veltadex.mobile.databinding.ItemDiscoverEventEntranceBindingImpl;
import app.binding.ItemDiscoverShortNewsBindingImpl;
import com.veltadex.mobile.databinding.ItemDiscoverSourcesBindingImpl;
import com.veltadex.mobile.databinding.ItemDiscoverTagBindingImpl;
import com.veltadex.mobile.databinding.ItemDiscoverTagListBindingImpl;
import com.veltadex.mobile.databinding.ItemDiscoverTitleBindingImpl;
import app.binding.ItemGroupCommentBindingImpl;
import app.binding.ItemGroupCommentHeaderBindingImpl;
import app.binding.ItemGroupCommentSecondaryBindingImpl;
import app.binding.ItemGroupInfoBindingImpl;
import app.binding.ItemGroupSelectorBindingImpl;
import app.binding.ItemLotteryAwardBindingImpl;
import app.binding.ItemLotteryPrizeBindingImpl;
import app.binding.ItemLotteryResultBindingImpl;
import com.veltadex.mobile.databinding.ItemNotificationBindingImpl;
import app.binding.ItemNotificationIllegalBindingImpl;
import app.binding.ItemNotificationReporterBindingImpl;
import app.binding.ArrowTextBinding;
import app.binding.ItemQuestBindingImpl;
import app.binding.ItemQuizChoiceBindingImpl;
import app.binding.ItemRecommendEventListBindingImpl;
import app.binding.ItemRecommendTopicBindingImpl;
import app.binding.ItemRecommendTopicHeaderImageBindingImpl;
import com.veltadex.mobile.databinding.ItemRelateSearchBindingImpl;
import app.binding.ItemRelativeArticleBindingImpl;
import app.binding.ItemSearchHistoryBindingImpl;
import app.binding.ItemSearchHotKeywordsBindingImpl;
import app.binding.ItemSearchRecommendTagBindingImpl;
import app.binding.ItemSearchResultBindingImpl;
import app.binding.ItemSearchResultActionBindingImpl;
import app.binding.ItemSearchResultDisclaimerBindingImpl;
import app.binding.ItemSearchResultDividerBindingImpl;
import app.binding.ItemSearchResultEventBindingImpl;
import app.binding.ItemSearchResultTitleBindingImpl;
import app.binding.ItemSearchSourceResultBindingImpl;
import com.veltadex.mobile.databinding.ItemSearchTagResultBindingImpl;
import com.veltadex.mobile.databinding.ItemShortNewsCardBindingImpl;
import com.veltadex.mobile.databinding.ItemShortNewsCardNoImageBindingImpl;
import com.veltadex.mobile.databinding.ItemSubscriptionItemBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineAnthologyBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineArticleAdBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineArticleAdThumbnailBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineArticleRelateRecommendBindingImpl;
import app.binding.ItemTimelineArticleVideoBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineArticleVideoCompactedBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineBannerBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineCardPagerBindingImpl;
import app.binding.DailyWelcomeBinding;
import com.veltadex.mobile.databinding.ItemTimelineGuideBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineSourceCardBindingImpl;
import app.binding.ItemTimelineTopicBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineVideoWithThumbnailBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineVoteBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineVoteDebateBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineVoteHeaderImageBindingImpl;
import com.veltadex.mobile.databinding.ItemTimelineVoteThumbnailBindingImpl;
import app.binding.ItemTopicDetailBindingImpl;
import app.binding.ItemVoteChoiceBindingImpl;
import com.veltadex.mobile.databinding.ItemVoteDebateDetailBindingImpl;
import com.veltadex.mobile.databinding.ItemVoteDetailBindingImpl;
import app.binding.LayoutActionToastBindingImpl;
import com.veltadex.mobile.databinding.LayoutArticleAttitudeItemBindingImpl;
import app.binding.LayoutArticleAudioPlayerBindingImpl;
import com.veltadex.mobile.databinding.LayoutArticleDetailOpinionItemBindingImpl;
import com.veltadex.mobile.databinding.LayoutArticleDetailVideoPlayerBindingImpl;
import app.binding.LayoutArticleTagBindingImpl;
import app.binding.LayoutCollectionFolderAddBindingImpl;
import app.binding.LayoutCollectionFolderSelectionBindingImpl;
import app.binding.LayoutCommentRegionTagBindingImpl;
import app.binding.LayoutCommonToolbarBindingImpl;
import app.binding.LayoutDialogActionItemBindingImpl;
import app.binding.LayoutDiscoverBannerBindingImpl;
import app.binding.LayoutDiscoverSourceBindingImpl;
import app.binding.LayoutEmptyHolderBindingImpl;
import app.binding.LayoutGalleryItemBindingImpl;
import app.binding.LayoutGalleryLessThanTwoBindingImpl;
import app.binding.LayoutGalleryThreeMoreBindingImpl;
import app.binding.LayoutGuideArticleAttitudeBindingImpl;
import com.veltadex.mobile.databinding.LayoutGuideDiscoverBindingImpl;
import app.binding.LayoutGuideShortNewsBindingImpl;
import com.veltadex.mobile.databinding.LayoutHomeProfileDialogBindingImpl;
import com.veltadex.mobile.databinding.LayoutItemSearchKeywordBindingImpl;
import app.binding.LayoutNetworkErrorPlaceholderBindingImpl;
import app.binding.LayoutRadioButtonItemBindingImpl;
import app.binding.LayoutSearchFilterPopupWindowBindingImpl;
import app.binding.LayoutSearchHistoryBindingImpl;
import app.binding.LayoutSearchRecommendationEllipsisBindingImpl;
import app.binding.LayoutSearchRecommendationLabelBindingImpl;
import app.binding.LayoutSearchRecommendationTagBindingImpl;
import app.binding.LayoutSwipeMenuViewHolderBindingImpl;
import app.binding.LayoutTabMainNavigationBindingImpl;
import app.binding.LayoutThumbnailImageBindingImpl;
import app.binding.LayoutTimelineAnthologyArticleBindingImpl;
import com.veltadex.mobile.databinding.LayoutTimelineBannerBindingImpl;
import com.veltadex.mobile.databinding.LayoutTimelineCardArticleBindingImpl;
import com.veltadex.mobile.databinding.LayoutTimelineRelativeArticleBindingImpl;
import app.binding.LayoutTimelineSourceCardBindingImpl;
import app.binding.LayoutTimelineSourceIconBindingImpl;
import app.binding.SwipeMenuBlockRecordBindingImpl;
import app.binding.SwipeMenuCollectionArticleBindingImpl;
import app.binding.SwipeMenuCollectionFolderBindingImpl;
import app.binding.SwipeMenuTimelineArticleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every table is static, filled once when its class is initialized,
 * and only read afterwards, so all instances share the same lookups. A layout absent from
 * INTERNAL_LAYOUT_ID_LOOKUP is unknown here and yields null or 0 rather than an error. A layout
 * present there but with a wrong or missing root tag fails with an exception instead. To add a
 * layout, four things must agree: a LAYOUT_ constant, a put in the static block, a case in the
 * right batch method, and a TagLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because getDataBinder treats a lookup result of 0 as an unknown
   * layout, and SparseIntArray.get returns 0 for a missing key; a constant of 0 would make its
   * layout unreachable. The ids run without gaps up to 209 in the alphabetical order of the layout
   * names. (1 - 1) / 50 = 0, so this id and the next 49 are handled by createBindingBatch1.
   */
  private static final int LAYOUT_DIALOGACTIONLIST = 1;

  private static final int LAYOUT_DIALOGAGECHECK = 2;

  /**
   * (3 - 1) / 50 = 0, first block. Each constant's value does two jobs: it is the value stored
   * against the layout in the static block, and it is the case label in a batch method; the
   * division in getDataBinder then decides which batch method that case must live in.
   */
  private static final int LAYOUT_DIALOGARTICLEACTION = 3;

  private static final int LAYOUT_DIALOGARTICLECOLLECTION = 4;

  /**
   * (5 - 1) / 50 = 0. Because the constants are compile-time int values, they can serve as case
   * labels; changing one means changing only this line, but the batch it falls into may change
   * with it.
   */
  private static final int LAYOUT_DIALOGARTICLEFONTSIZE = 5;

  private static final int LAYOUT_DIALOGAUDIOPLAYER = 6;

  private static final int LAYOUT_DIALOGCOMMENTACTION = 7;

  private static final int LAYOUT_DIALOGCOMMENTARTICLE = 8;

  /**
   * Worked example of the whole path: R.layout.dialog_common maps to 9 in the static block, (9 -
   * 1) / 50 = 0 sends it to createBindingBatch1, and that method builds DialogBindingImpl only
   * when the root tag equals "layout/dialog_common_0".
   */
  private static final int LAYOUT_DIALOGCOMMON = 9;

  private static final int LAYOUT_DIALOGCONTENTMESSAGE = 10;

  private static final int LAYOUT_DIALOGDARKTHEMESELECTOR = 11;

  /**
   * (12 - 1) / 50 = 0. Within one block the order of case labels in the switch is free, since a
   * switch on int matches by value and not by position; only the block a value falls in is fixed.
   */
  private static final int LAYOUT_DIALOGDELETEACCOUNT = 12;

  private static final int LAYOUT_DIALOGGALLERY = 13;

  private static final int LAYOUT_DIALOGGROUPSELECTOR = 14;

  private static final int LAYOUT_DIALOGLOTTERYRESULT = 15;

  /**
   * (16 - 1) / 50 = 0. The dialog layouts take ids 1 to 22, so inserting one more dialog layout in
   * alphabetical order would shift every later id by one and move id 50's layout into the second
   * block.
   */
  private static final int LAYOUT_DIALOGONTHISDAY = 16;

  private static final int LAYOUT_DIALOGRELATEDSEARCHDETAIL = 17;

  private static final int LAYOUT_DIALOGREPORT = 18;

  private static final int LAYOUT_DIALOGSHARE = 19;

  private static final int LAYOUT_DIALOGUPDATE = 20;

  private static final int LAYOUT_DIALOGWHEELSELECTOR = 21;

  private static final int LAYOUT_DIALOGWIDGETGUIDE = 22;

  /**
   * (23 - 1) / 50 = 0. This id sits alone between the dialog group, ids 1 to 22, and the fragment
   * group, which begins at 24.
   */
  private static final int LAYOUT_EXOPLAYERVIEW = 23;

  private static final int LAYOUT_FRAGMENTABOUT = 24;

  private static final int LAYOUT_FRAGMENTACCOUNTBINDSETTING = 25;

  private static final int LAYOUT_FRAGMENTACCOUNTPOINT = 26;

  /**
   * (27 - 1) / 50 = 0. Integer division discards the remainder, so 26 / 50 is 0, not 0.52.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 27;

  private static final int LAYOUT_FRAGMENTADVERTISEMENT = 28;

  private static final int LAYOUT_FRAGMENTANTHOLOGY = 29;

  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 30;

  private static final int LAYOUT_FRAGMENTBASELIST = 31;

  /**
   * (32 - 1) / 50 = 0, still the first batch method.
   */
  private static final int LAYOUT_FRAGMENTBINDPHONE = 32;

  private static final int LAYOUT_FRAGMENTBROWSER = 33;

  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 34;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 35;

  private static final int LAYOUT_FRAGMENTCOLLECTIONCHILD = 36;

  /**
   * (37 - 1) / 50 = 0. Four collection-related fragment layouts take 35 to 38, next to each other
   * because their names sort together.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONFOLDEREDITOR = 37;

  private static final int LAYOUT_FRAGMENTCOLLECTIONFOLDERLIST = 38;

  private static final int LAYOUT_FRAGMENTCOMMENTDETAIL = 39;

  private static final int LAYOUT_FRAGMENTCONSOLE = 40;

  private static final int LAYOUT_FRAGMENTCONTRIBUTE = 41;

  /**
   * (42 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTDAILYWELCOME = 42;

  private static final int LAYOUT_FRAGMENTDEBUG = 43;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 44;

  /**
   * (45 - 1) / 50 = 0. Five ids remain in the first block after this one.
   */
  private static final int LAYOUT_FRAGMENTDISCOVER = 45;

  private static final int LAYOUT_FRAGMENTEMBEDDEDCOMMENTLIST = 46;

  private static final int LAYOUT_FRAGMENTFULLSCREENPLAYER = 47;

  private static final int LAYOUT_FRAGMENTGALLERY = 48;

  private static final int LAYOUT_FRAGMENTGROUP = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so its case belongs in createBindingBatch1. If
   * any new id at or below 50 is inserted, this layout becomes 51 and its case must move into
   * createBindingBatch2, or it will reach that method's return null.
   */
  private static final int LAYOUT_FRAGMENTGROUPCOMMENTEDITOR = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 selects createBindingBatch2, which covers 51
   * to 100. The boundary falls in the middle of the fragment_group names, so the layouts at 50 and
   * 51 live in different methods.
   */
  private static final int LAYOUT_FRAGMENTGROUPHOME = 51;

  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTLOGIN = 53;

  private static final int LAYOUT_FRAGMENTLOTTERY = 54;

  /**
   * (55 - 1) / 50 = 1, second batch method.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 55;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 56;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCHILD = 57;

  private static final int LAYOUT_FRAGMENTPRIVACY = 58;

  private static final int LAYOUT_FRAGMENTPRIZEADDRESS = 59;

  /**
   * (60 - 1) / 50 = 1; integer division drops the 0.18, so this layout is handled by
   * createBindingBatch2.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 60;

  private static final int LAYOUT_FRAGMENTPROFILEEDITOR = 61;

  private static final int LAYOUT_FRAGMENTSEARCH = 62;

  private static final int LAYOUT_FRAGMENTSETTING = 63;

  private static final int LAYOUT_FRAGMENTSHORTNEWS = 64;

  /**
   * (65 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSOURCEARTICLES = 65;

  private static final int LAYOUT_FRAGMENTSPLASH = 66;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 67;

  private static final int LAYOUT_FRAGMENTTAGARTICLES = 68;

  /**
   * (69 - 1) / 50 = 1. fragment_timeline and fragment_timeline_video are 69 and 70 because the
   * shorter name sorts first.
   */
  private static final int LAYOUT_FRAGMENTTIMELINE = 69;

  private static final int LAYOUT_FRAGMENTTIMELINEVIDEO = 70;

  private static final int LAYOUT_FRAGMENTTOPIC = 71;

  private static final int LAYOUT_FRAGMENTVISITHISTORY = 72;

  /**
   * Id 73, the last fragment layout; (73 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTVOTE = 73;

  /**
   * The three header layouts take 74 to 76, still in the second block since (76 - 1) / 50 = 1.
   */
  private static final int LAYOUT_HEADERLOTTERYRESULT = 74;

  private static final int LAYOUT_HEADERSOURCEDETAIL = 75;

  private static final int LAYOUT_HEADERTAGDETAIL = 76;

  /**
   * The item layouts begin here at 77 and run to 167, so they are spread over the second, third
   * and fourth batch methods.
   */
  private static final int LAYOUT_ITEMADBANNERIMAGE = 77;

  private static final int LAYOUT_ITEMANTHOLOGYINFO = 78;

  private static final int LAYOUT_ITEMARTICLEDETAILATTITUDE = 79;

  private static final int LAYOUT_ITEMARTICLEDETAILCOMMENTEMPTYHOLDER = 80;

  private static final int LAYOUT_ITEMARTICLEDETAILCOMMENTHEADER = 81;

  private static final int LAYOUT_ITEMARTICLEDETAILCONTENTVIDEO = 82;

  private static final int LAYOUT_ITEMARTICLEDETAILCONTRIBUTIONDISCLAIMER = 83;

  /**
   * (84 - 1) / 50 = 1. The item_article_detail layouts take 79 to 94, sixteen consecutive ids, all
   * in createBindingBatch2.
   */
  private static final int LAYOUT_ITEMARTICLEDETAILHEADERINFO = 84;

  private static final int LAYOUT_ITEMARTICLEDETAILIMAGEWITHCAPTION = 85;

  private static final int LAYOUT_ITEMARTICLEDETAILOPINION = 86;

  private static final int LAYOUT_ITEMARTICLEDETAILQUOTE = 87;

  private static final int LAYOUT_ITEMARTICLEDETAILRELATIVE = 88;

  private static final int LAYOUT_ITEMARTICLEDETAILSOURCE = 89;

  private static final int LAYOUT_ITEMARTICLEDETAILTAGLIST = 90;

  private static final int LAYOUT_ITEMARTICLEDETAILTEXT = 91;

  /**
   * (92 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMARTICLEDETAILTHEMETICBREAK = 92;

  private static final int LAYOUT_ITEMARTICLEDETAILUNSUPPORTED = 93;

  private static final int LAYOUT_ITEMARTICLEDETAILVIDEO = 94;

  private static final int LAYOUT_ITEMARTICLEREPLY = 95;

  private static final int LAYOUT_ITEMARTICLEREPLYCOLUMNED = 96;

  private static final int LAYOUT_ITEMARTICLEREPLYSECONDARY = 97;

  private static final int LAYOUT_ITEMARTICLEWITHHEADERIMAGE = 98;

  private static final int LAYOUT_ITEMARTICLEWITHTHUMBNAIL = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1. Its case is the final one in
   * createBindingBatch2.
   */
  private static final int LAYOUT_ITEMBLOCKRECORD = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2 selects createBindingBatch3, which covers 101
   * to 150.
   */
  private static final int LAYOUT_ITEMCOLLECTIONFOLDER = 101;

  private static final int LAYOUT_ITEMCOMMENTLOADING = 102;

  private static final int LAYOUT_ITEMDEBATECOMMENTEMPTY = 103;

  private static final int LAYOUT_ITEMDEBATECOMMENTNOMORE = 104;

  private static final int LAYOUT_ITEMDEBATEREPLY = 105;

  private static final int LAYOUT_ITEMDEBATEVOTESIDE = 106;

  /**
   * (107 - 1) / 50 = 2. The item_discover layouts take 107 to 113.
   */
  private static final int LAYOUT_ITEMDISCOVERBANNER = 107;

  private static final int LAYOUT_ITEMDISCOVEREVENTENTRANCE = 108;

  private static final int LAYOUT_ITEMDISCOVERSHORTNEWS = 109;

  private static final int LAYOUT_ITEMDISCOVERSOURCES = 110;

  private static final int LAYOUT_ITEMDISCOVERTAG = 111;

  private static final int LAYOUT_ITEMDISCOVERTAGLIST = 112;

  private static final int LAYOUT_ITEMDISCOVERTITLE = 113;

  /**
   * (114 - 1) / 50 = 2. The item_group layouts take 114 to 118.
   */
  private static final int LAYOUT_ITEMGROUPCOMMENT = 114;

  private static final int LAYOUT_ITEMGROUPCOMMENTHEADER = 115;

  private static final int LAYOUT_ITEMGROUPCOMMENTSECONDARY = 116;

  private static final int LAYOUT_ITEMGROUPINFO = 117;

  private static final int LAYOUT_ITEMGROUPSELECTOR = 118;

  private static final int LAYOUT_ITEMLOTTERYAWARD = 119;

  /**
   * (120 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMLOTTERYPRIZE = 120;

  private static final int LAYOUT_ITEMLOTTERYRESULT = 121;

  private static final int LAYOUT_ITEMNOTIFICATION = 122;

  private static final int LAYOUT_ITEMNOTIFICATIONILLEGAL = 123;

  private static final int LAYOUT_ITEMNOTIFICATIONREPORTER = 124;

  /**
   * (125 - 1) / 50 = 2, third batch method.
   */
  private static final int LAYOUT_ITEMPROFILESETTING = 125;

  private static final int LAYOUT_ITEMQUEST = 126;

  private static final int LAYOUT_ITEMQUIZCHOICE = 127;

  private static final int LAYOUT_ITEMRECOMMENDEVENTLIST = 128;

  private static final int LAYOUT_ITEMRECOMMENDTOPIC = 129;

  private static final int LAYOUT_ITEMRECOMMENDTOPICHEADERIMAGE = 130;

  /**
   * (131 - 1) / 50 = 2. item_relate_search and item_relative_article are different layouts with
   * different tags, 131 and 132.
   */
  private static final int LAYOUT_ITEMRELATESEARCH = 131;

  private static final int LAYOUT_ITEMRELATIVEARTICLE = 132;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 133;

  private static final int LAYOUT_ITEMSEARCHHOTKEYWORDS = 134;

  private static final int LAYOUT_ITEMSEARCHRECOMMENDTAG = 135;

  /**
   * (136 - 1) / 50 = 2. The item_search_result layouts take 136 to 141.
   */
  private static final int LAYOUT_ITEMSEARCHRESULT = 136;

  private static final int LAYOUT_ITEMSEARCHRESULTACTION = 137;

  private static final int LAYOUT_ITEMSEARCHRESULTDISCLAIMER = 138;

  private static final int LAYOUT_ITEMSEARCHRESULTDIVIDER = 139;

  private static final int LAYOUT_ITEMSEARCHRESULTEVENT = 140;

  private static final int LAYOUT_ITEMSEARCHRESULTTITLE = 141;

  private static final int LAYOUT_ITEMSEARCHSOURCERESULT = 142;

  private static final int LAYOUT_ITEMSEARCHTAGRESULT = 143;

  /**
   * (144 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMSHORTNEWSCARD = 144;

  private static final int LAYOUT_ITEMSHORTNEWSCARDNOIMAGE = 145;

  private static final int LAYOUT_ITEMSUBSCRIPTIONITEM = 146;

  private static final int LAYOUT_ITEMTIMELINEANTHOLOGY = 147;

  private static final int LAYOUT_ITEMTIMELINEARTICLEAD = 148;

  private static final int LAYOUT_ITEMTIMELINEARTICLEADTHUMBNAIL = 149;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMTIMELINEARTICLERELATERECOMMEND = 150;

  /**
   * First id of the fourth block: (151 - 1) / 50 = 3 selects createBindingBatch4, which covers 151
   * to 200.
   */
  private static final int LAYOUT_ITEMTIMELINEARTICLEVIDEO = 151;

  private static final int LAYOUT_ITEMTIMELINEARTICLEVIDEOCOMPACTED = 152;

  private static final int LAYOUT_ITEMTIMELINEBANNER = 153;

  private static final int LAYOUT_ITEMTIMELINECARDPAGER = 154;

  private static final int LAYOUT_ITEMTIMELINEDATEDIVIDER = 155;

  /**
   * (156 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMTIMELINEGUIDE = 156;

  private static final int LAYOUT_ITEMTIMELINESOURCECARD = 157;

  private static final int LAYOUT_ITEMTIMELINETOPIC = 158;

  private static final int LAYOUT_ITEMTIMELINEVIDEOWITHTHUMBNAIL = 159;

  /**
   * (160 - 1) / 50 = 3. The item_timeline_vote layouts take 160 to 163.
   */
  private static final int LAYOUT_ITEMTIMELINEVOTE = 160;

  private static final int LAYOUT_ITEMTIMELINEVOTEDEBATE = 161;

  private static final int LAYOUT_ITEMTIMELINEVOTEHEADERIMAGE = 162;

  private static final int LAYOUT_ITEMTIMELINEVOTETHUMBNAIL = 163;

  private static final int LAYOUT_ITEMTOPICDETAIL = 164;

  private static final int LAYOUT_ITEMVOTECHOICE = 165;

  private static final int LAYOUT_ITEMVOTEDEBATEDETAIL = 166;

  private static final int LAYOUT_ITEMVOTEDETAIL = 167;

  /**
   * The layout_ group starts here at 168, inside the fourth block, and continues across into the
   * fifth.
   */
  private static final int LAYOUT_LAYOUTACTIONTOAST = 168;

  private static final int LAYOUT_LAYOUTARTICLEATTITUDEITEM = 169;

  private static final int LAYOUT_LAYOUTARTICLEAUDIOPLAYER = 170;

  private static final int LAYOUT_LAYOUTARTICLEDETAILOPINIONITEM = 171;

  private static final int LAYOUT_LAYOUTARTICLEDETAILVIDEOPLAYER = 172;

  /**
   * (173 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTARTICLETAG = 173;

  private static final int LAYOUT_LAYOUTCOLLECTIONFOLDERADD = 174;

  private static final int LAYOUT_LAYOUTCOLLECTIONFOLDERSELECTION = 175;

  private static final int LAYOUT_LAYOUTCOMMENTREGIONTAG = 176;

  private static final int LAYOUT_LAYOUTCOMMONTOOLBAR = 177;

  private static final int LAYOUT_LAYOUTDIALOGACTIONITEM = 178;

  private static final int LAYOUT_LAYOUTDISCOVERBANNER = 179;

  private static final int LAYOUT_LAYOUTDISCOVERSOURCE = 180;

  private static final int LAYOUT_LAYOUTEMPTYHOLDER = 181;

  /**
   * (182 - 1) / 50 = 3. The three gallery layouts take 182 to 184.
   */
  private static final int LAYOUT_LAYOUTGALLERYITEM = 182;

  private static final int LAYOUT_LAYOUTGALLERYLESSTHANTWO = 183;

  private static final int LAYOUT_LAYOUTGALLERYTHREEMORE = 184;

  private static final int LAYOUT_LAYOUTGUIDEARTICLEATTITUDE = 185;

  private static final int LAYOUT_LAYOUTGUIDEDISCOVER = 186;

  /**
   * (187 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTGUIDESHORTNEWS = 187;

  private static final int LAYOUT_LAYOUTHOMEPROFILEDIALOG = 188;

  private static final int LAYOUT_LAYOUTITEMSEARCHKEYWORD = 189;

  private static final int LAYOUT_LAYOUTNETWORKERRORPLACEHOLDER = 190;

  private static final int LAYOUT_LAYOUTRADIOBUTTONITEM = 191;

  private static final int LAYOUT_LAYOUTSEARCHFILTERPOPUPWINDOW = 192;

  private static final int LAYOUT_LAYOUTSEARCHHISTORY = 193;

  private static final int LAYOUT_LAYOUTSEARCHRECOMMENDATIONELLIPSIS = 194;

  /**
   * (195 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTSEARCHRECOMMENDATIONLABEL = 195;

  private static final int LAYOUT_LAYOUTSEARCHRECOMMENDATIONTAG = 196;

  private static final int LAYOUT_LAYOUTSWIPEMENUVIEWHOLDER = 197;

  private static final int LAYOUT_LAYOUTTABMAINNAVIGATION = 198;

  private static final int LAYOUT_LAYOUTTHUMBNAILIMAGE = 199;

  /**
   * Last id of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTTIMELINEANTHOLOGYARTICLE = 200;

  /**
   * First id of the fifth block: (201 - 1) / 50 = 4 selects createBindingBatch5. That method holds
   * only 201 to 209, nine cases, because the ids stop there.
   */
  private static final int LAYOUT_LAYOUTTIMELINEBANNER = 201;

  private static final int LAYOUT_LAYOUTTIMELINECARDARTICLE = 202;

  private static final int LAYOUT_LAYOUTTIMELINERELATIVEARTICLE = 203;

  private static final int LAYOUT_LAYOUTTIMELINESOURCECARD = 204;

  /**
   * (205 - 1) / 50 = 4, the last layout_ id; the swipe_menu layouts follow.
   */
  private static final int LAYOUT_LAYOUTTIMELINESOURCEICON = 205;

  private static final int LAYOUT_SWIPEMENUBLOCKRECORD = 206;

  private static final int LAYOUT_SWIPEMENUCOLLECTIONARTICLE = 207;

  private static final int LAYOUT_SWIPEMENUCOLLECTIONFOLDER = 208;

  /**
   * Highest id; it equals the number of layouts, 209, which is also the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and TagLookup.layoutTags. (209 - 1) / 50 = 4 is the largest batch
   * getDataBinder can compute, so its switch needs no case above 4. An id of 251 or more would
   * compute batch 5, match no case, and end at getDataBinder's return null.
   */
  private static final int LAYOUT_SWIPEMENUTIMELINEARTICLE = 209;

  /**
   * Translates the outside layoutId into the local 1-to-209 number. SparseIntArray keeps its int
   * keys sorted and finds them by binary search, so each getDataBinder call costs about eight
   * comparisons for 209 keys, with no boxing of the key or value. The capacity of 209 matches the
   * number of puts below. A missing key reads back as 0, the unknown-layout signal both
   * getDataBinder overloads test.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(209);

  static {
    // Filled once, during class initialization, before any method of this class can run, and only
    // read afterwards. The order of the puts does not affect lookups, because the array keeps its
    // keys sorted. What matters is that each R.layout value is paired with the constant whose case
    // in a batch method builds the right binding. A second put for the same key would replace the
    // first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_list, LAYOUT_DIALOGACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_age_check, LAYOUT_DIALOGAGECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_action, LAYOUT_DIALOGARTICLEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_collection, LAYOUT_DIALOGARTICLECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_font_size, LAYOUT_DIALOGARTICLEFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_player, LAYOUT_DIALOGAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_action, LAYOUT_DIALOGCOMMENTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_article, LAYOUT_DIALOGCOMMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    // Local id 10; the tag for this layout is checked in createBindingBatch1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_message, LAYOUT_DIALOGCONTENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dark_theme_selector, LAYOUT_DIALOGDARKTHEMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gallery, LAYOUT_DIALOGGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_selector, LAYOUT_DIALOGGROUPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_result, LAYOUT_DIALOGLOTTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_on_this_day, LAYOUT_DIALOGONTHISDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_related_search_detail, LAYOUT_DIALOGRELATEDSEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_selector, LAYOUT_DIALOGWHEELSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_widget_guide, LAYOUT_DIALOGWIDGETGUIDE);
    // Maps to 23; the dialog layouts before it fill 1 to 22.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_player_view, LAYOUT_EXOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_bind_setting, LAYOUT_FRAGMENTACCOUNTBINDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_point, LAYOUT_FRAGMENTACCOUNTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advertisement, LAYOUT_FRAGMENTADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anthology, LAYOUT_FRAGMENTANTHOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_child, LAYOUT_FRAGMENTCOLLECTIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_folder_editor, LAYOUT_FRAGMENTCOLLECTIONFOLDEREDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_folder_list, LAYOUT_FRAGMENTCOLLECTIONFOLDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_detail, LAYOUT_FRAGMENTCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_console, LAYOUT_FRAGMENTCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribute, LAYOUT_FRAGMENTCONTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_welcome, LAYOUT_FRAGMENTDAILYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug, LAYOUT_FRAGMENTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_embedded_comment_list, LAYOUT_FRAGMENTEMBEDDEDCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen_player, LAYOUT_FRAGMENTFULLSCREENPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    // Maps to 50, the last id that (id - 1) / 50 sends to createBindingBatch1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_comment_editor, LAYOUT_FRAGMENTGROUPCOMMENTEDITOR);
    // Maps to 51, the first id that lands in createBindingBatch2. The puts themselves are not
    // grouped by batch; only the values decide the batch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_home, LAYOUT_FRAGMENTGROUPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery, LAYOUT_FRAGMENTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_child, LAYOUT_FRAGMENTNOTIFICATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prize_address, LAYOUT_FRAGMENTPRIZEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_editor, LAYOUT_FRAGMENTPROFILEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_news, LAYOUT_FRAGMENTSHORTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_source_articles, LAYOUT_FRAGMENTSOURCEARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_articles, LAYOUT_FRAGMENTTAGARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_video, LAYOUT_FRAGMENTTIMELINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_history, LAYOUT_FRAGMENTVISITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote, LAYOUT_FRAGMENTVOTE);
    // Maps to 74, first of the header layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_lottery_result, LAYOUT_HEADERLOTTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_source_detail, LAYOUT_HEADERSOURCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_tag_detail, LAYOUT_HEADERTAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_banner_image, LAYOUT_ITEMADBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anthology_info, LAYOUT_ITEMANTHOLOGYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_attitude, LAYOUT_ITEMARTICLEDETAILATTITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_comment_empty_holder, LAYOUT_ITEMARTICLEDETAILCOMMENTEMPTYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_comment_header, LAYOUT_ITEMARTICLEDETAILCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_content_video, LAYOUT_ITEMARTICLEDETAILCONTENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_contribution_disclaimer, LAYOUT_ITEMARTICLEDETAILCONTRIBUTIONDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_header_info, LAYOUT_ITEMARTICLEDETAILHEADERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_image_with_caption, LAYOUT_ITEMARTICLEDETAILIMAGEWITHCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_opinion, LAYOUT_ITEMARTICLEDETAILOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_quote, LAYOUT_ITEMARTICLEDETAILQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_relative, LAYOUT_ITEMARTICLEDETAILRELATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_source, LAYOUT_ITEMARTICLEDETAILSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_tag_list, LAYOUT_ITEMARTICLEDETAILTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_text, LAYOUT_ITEMARTICLEDETAILTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_themetic_break, LAYOUT_ITEMARTICLEDETAILTHEMETICBREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_unsupported, LAYOUT_ITEMARTICLEDETAILUNSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_detail_video, LAYOUT_ITEMARTICLEDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_reply, LAYOUT_ITEMARTICLEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_reply_columned, LAYOUT_ITEMARTICLEREPLYCOLUMNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_reply_secondary, LAYOUT_ITEMARTICLEREPLYSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_with_header_image, LAYOUT_ITEMARTICLEWITHHEADERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_with_thumbnail, LAYOUT_ITEMARTICLEWITHTHUMBNAIL);
    // Maps to 100, last of the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_record, LAYOUT_ITEMBLOCKRECORD);
    // Maps to 101, first of the third block; createBindingBatch3 starts with this layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_folder, LAYOUT_ITEMCOLLECTIONFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_loading, LAYOUT_ITEMCOMMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debate_comment_empty, LAYOUT_ITEMDEBATECOMMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debate_comment_no_more, LAYOUT_ITEMDEBATECOMMENTNOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debate_reply, LAYOUT_ITEMDEBATEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debate_vote_side, LAYOUT_ITEMDEBATEVOTESIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_banner, LAYOUT_ITEMDISCOVERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_event_entrance, LAYOUT_ITEMDISCOVEREVENTENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_short_news, LAYOUT_ITEMDISCOVERSHORTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_sources, LAYOUT_ITEMDISCOVERSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_tag, LAYOUT_ITEMDISCOVERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_tag_list, LAYOUT_ITEMDISCOVERTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_title, LAYOUT_ITEMDISCOVERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_comment, LAYOUT_ITEMGROUPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_comment_header, LAYOUT_ITEMGROUPCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_comment_secondary, LAYOUT_ITEMGROUPCOMMENTSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_info, LAYOUT_ITEMGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_selector, LAYOUT_ITEMGROUPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_award, LAYOUT_ITEMLOTTERYAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_prize, LAYOUT_ITEMLOTTERYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_result, LAYOUT_ITEMLOTTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_illegal, LAYOUT_ITEMNOTIFICATIONILLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_reporter, LAYOUT_ITEMNOTIFICATIONREPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_setting, LAYOUT_ITEMPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quest, LAYOUT_ITEMQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_choice, LAYOUT_ITEMQUIZCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_event_list, LAYOUT_ITEMRECOMMENDEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_topic, LAYOUT_ITEMRECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_topic_header_image, LAYOUT_ITEMRECOMMENDTOPICHEADERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relate_search, LAYOUT_ITEMRELATESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relative_article, LAYOUT_ITEMRELATIVEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot_keywords, LAYOUT_ITEMSEARCHHOTKEYWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_recommend_tag, LAYOUT_ITEMSEARCHRECOMMENDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_action, LAYOUT_ITEMSEARCHRESULTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_disclaimer, LAYOUT_ITEMSEARCHRESULTDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_divider, LAYOUT_ITEMSEARCHRESULTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_event, LAYOUT_ITEMSEARCHRESULTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_title, LAYOUT_ITEMSEARCHRESULTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_source_result, LAYOUT_ITEMSEARCHSOURCERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tag_result, LAYOUT_ITEMSEARCHTAGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_news_card, LAYOUT_ITEMSHORTNEWSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_news_card_no_image, LAYOUT_ITEMSHORTNEWSCARDNOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_item, LAYOUT_ITEMSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_anthology, LAYOUT_ITEMTIMELINEANTHOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_article_ad, LAYOUT_ITEMTIMELINEARTICLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_article_ad_thumbnail, LAYOUT_ITEMTIMELINEARTICLEADTHUMBNAIL);
    // Maps to 150, last of the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_article_relate_recommend, LAYOUT_ITEMTIMELINEARTICLERELATERECOMMEND);
    // Maps to 151, first of the fourth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_article_video, LAYOUT_ITEMTIMELINEARTICLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_article_video_compacted, LAYOUT_ITEMTIMELINEARTICLEVIDEOCOMPACTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_banner, LAYOUT_ITEMTIMELINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_card_pager, LAYOUT_ITEMTIMELINECARDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_date_divider, LAYOUT_ITEMTIMELINEDATEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_guide, LAYOUT_ITEMTIMELINEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_source_card, LAYOUT_ITEMTIMELINESOURCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_topic, LAYOUT_ITEMTIMELINETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_video_with_thumbnail, LAYOUT_ITEMTIMELINEVIDEOWITHTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_vote, LAYOUT_ITEMTIMELINEVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_vote_debate, LAYOUT_ITEMTIMELINEVOTEDEBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_vote_header_image, LAYOUT_ITEMTIMELINEVOTEHEADERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_vote_thumbnail, LAYOUT_ITEMTIMELINEVOTETHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_detail, LAYOUT_ITEMTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_choice, LAYOUT_ITEMVOTECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_debate_detail, LAYOUT_ITEMVOTEDEBATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_detail, LAYOUT_ITEMVOTEDETAIL);
    // Maps to 168, first of the layout_ group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_toast, LAYOUT_LAYOUTACTIONTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_article_attitude_item, LAYOUT_LAYOUTARTICLEATTITUDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_article_audio_player, LAYOUT_LAYOUTARTICLEAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_article_detail_opinion_item, LAYOUT_LAYOUTARTICLEDETAILOPINIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_article_detail_video_player, LAYOUT_LAYOUTARTICLEDETAILVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_article_tag, LAYOUT_LAYOUTARTICLETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collection_folder_add, LAYOUT_LAYOUTCOLLECTIONFOLDERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collection_folder_selection, LAYOUT_LAYOUTCOLLECTIONFOLDERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_region_tag, LAYOUT_LAYOUTCOMMENTREGIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_toolbar, LAYOUT_LAYOUTCOMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_action_item, LAYOUT_LAYOUTDIALOGACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discover_banner, LAYOUT_LAYOUTDISCOVERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discover_source, LAYOUT_LAYOUTDISCOVERSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_holder, LAYOUT_LAYOUTEMPTYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_item, LAYOUT_LAYOUTGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_less_than_two, LAYOUT_LAYOUTGALLERYLESSTHANTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_three_more, LAYOUT_LAYOUTGALLERYTHREEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_article_attitude, LAYOUT_LAYOUTGUIDEARTICLEATTITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_discover, LAYOUT_LAYOUTGUIDEDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_short_news, LAYOUT_LAYOUTGUIDESHORTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_profile_dialog, LAYOUT_LAYOUTHOMEPROFILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_keyword, LAYOUT_LAYOUTITEMSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_error_placeholder, LAYOUT_LAYOUTNETWORKERRORPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio_button_item, LAYOUT_LAYOUTRADIOBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_filter_popup_window, LAYOUT_LAYOUTSEARCHFILTERPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_history, LAYOUT_LAYOUTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_recommendation_ellipsis, LAYOUT_LAYOUTSEARCHRECOMMENDATIONELLIPSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_recommendation_label, LAYOUT_LAYOUTSEARCHRECOMMENDATIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_recommendation_tag, LAYOUT_LAYOUTSEARCHRECOMMENDATIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swipe_menu_view_holder, LAYOUT_LAYOUTSWIPEMENUVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_main_navigation, LAYOUT_LAYOUTTABMAINNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_thumbnail_image, LAYOUT_LAYOUTTHUMBNAILIMAGE);
    // Maps to 200, the last id of createBindingBatch4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeline_anthology_article, LAYOUT_LAYOUTTIMELINEANTHOLOGYARTICLE);
    // Maps to 201, where createBindingBatch5 begins.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeline_banner, LAYOUT_LAYOUTTIMELINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeline_card_article, LAYOUT_LAYOUTTIMELINECARDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeline_relative_article, LAYOUT_LAYOUTTIMELINERELATIVEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeline_source_card, LAYOUT_LAYOUTTIMELINESOURCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeline_source_icon, LAYOUT_LAYOUTTIMELINESOURCEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_menu_block_record, LAYOUT_SWIPEMENUBLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_menu_collection_article, LAYOUT_SWIPEMENUCOLLECTIONARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_menu_collection_folder, LAYOUT_SWIPEMENUCOLLECTIONFOLDER);
    // Last of 209 puts. After this the table holds one entry for each LAYOUT_ constant, and each
    // of those values has its case in the batch method its block selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_menu_timeline_article, LAYOUT_SWIPEMENUTIMELINEARTICLE);
  }

  /**
   * Builds the binding for a view inflated from layoutId, or returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. The root tag is read only after the layout is known, so an unknown
   * layout never touches view. Example: for fragment_home's layoutId the lookup gives 52, the
   * batch is (52 - 1) / 50 = 1, and createBindingBatch2 returns HomeBinding2 if the tag is
   * "layout/fragment_home_0". The component argument is passed unchanged to the binding
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layoutId has no entry, since SparseIntArray.get returns 0 for a
    // missing key; every real entry is between 1 and 209.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results go on. A result of 0 skips straight to the final return null without
    // reading the tag.
    if(localizedLayoutId > 0) {
      // The root view's tag ties an inflated view to the layout it came from; the batch methods
      // compare it with a fixed string before building anything. With a known layout and a null
      // view, this call throws NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this fails at once with a
      // RuntimeException instead of passing null on. From here on every batch method may assume
      // tag is non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are split into batches of 50, one creation method per batch
      int batch = (localizedLayoutId -1) / 50;
      // The batch computed above is at least 0 because the local id is at least 1, and at most 4
      // because the highest id is 209. The five cases therefore cover every id in the table. The
      // switch has no default, so any other batch value would reach the return null below.
      switch(batch) {
        // Ids 1 to 50: the dialog layouts, exo_player_view, and the fragment layouts up to
        // fragment_group_comment_editor.
        case 0: {
          return createBindingBatch1(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100: the remaining fragments, the headers, and the item layouts up to
        // item_block_record.
        case 1: {
          return createBindingBatch2(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150: item_collection_folder through item_timeline_article_relate_recommend.
        case 2: {
          return createBindingBatch3(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200: the remaining item_timeline and item_vote layouts and most of the
        // layout_ group.
        case 3: {
          return createBindingBatch4(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 209: the last layout_timeline layouts and the four swipe_menu layouts.
        case 4: {
          return createBindingBatch5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is unknown. With the ids as they stand, a known layout either gets a
    // binding from its batch method or an exception.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts exactly one tag string, "layout/" plus the layout
   * name plus "_0"; any other tag, including the tag of a different layout, throws
   * IllegalArgumentException naming the expected layout and showing the tag received. Putting the
   * literal first in equals means a non-String tag just compares false and ends in that same
   * exception, never a ClassCastException. The tag is non-null here because getDataBinder checked
   * it.
   */
  private  ViewDataBinding createBindingBatch1(DataBindingComponent c, View view,
      int localizedLayoutId, Object tag) {
    // A switch on the int local id. Only cases for ids 1 to 50 are in this method, so any other id
    // skips every case.
    switch(localizedLayoutId) {
      // Id 1. The binding class built for each layout is fixed only by these case bodies, and its
      // name need not match the layout name, as SingleLayoutBinding for dialog_action_list shows.
      case  LAYOUT_DIALOGACTIONLIST: {
        if ("layout/dialog_action_list_0".equals(tag)) {
          return new SingleLayoutBinding(c, view);
        }
        // The message contains the tag's string form, so a mismatch such as a tag from another
        // layout shows which layout the view really came from. The throw also ends the case, so no
        // case falls through into the next.
        throw new IllegalArgumentException("The tag for dialog_action_list is invalid. Received: " + tag);
      }
      // Id 2. The tag check runs first, so no constructor runs for a view whose tag does not
      // match.
      case  LAYOUT_DIALOGAGECHECK: {
        if ("layout/dialog_age_check_0".equals(tag)) {
          return new DatePickerDialogBinding2(c, view);
        }
        // IllegalArgumentException is unchecked, so it propagates through getDataBinder to its
        // caller without being declared.
        throw new IllegalArgumentException("The tag for dialog_age_check is invalid. Received: " + tag);
      }
      // Id 3. A view inflated from this layout but tagged for another is rejected here, because
      // layoutId chooses the case and the tag must agree with it.
      case  LAYOUT_DIALOGARTICLEACTION: {
        if ("layout/dialog_article_action_0".equals(tag)) {
          return new FontMenuBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARTICLECOLLECTION: {
        if ("layout/dialog_article_collection_0".equals(tag)) {
          return new CollectionFolderListBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_collection is invalid. Received: " + tag);
      }
      // Id 5. The comparison is exact and case-sensitive: a tag ending "_1" or spelled with
      // different capitals does not match.
      case  LAYOUT_DIALOGARTICLEFONTSIZE: {
        if ("layout/dialog_article_font_size_0".equals(tag)) {
          return new SliderBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_font_size is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOPLAYER: {
        if ("layout/dialog_audio_player_0".equals(tag)) {
          return new VideoControllerBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_player is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTACTION: {
        if ("layout/dialog_comment_action_0".equals(tag)) {
          return new CommentMenuBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTARTICLE: {
        if ("layout/dialog_comment_article_0".equals(tag)) {
          return new CommentEditBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_article is invalid. Received: " + tag);
      }
      // Id 9, the example traced at its constant: tag "layout/dialog_common_0" gives
      // DialogBindingImpl, and any other tag throws.
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTENTMESSAGE: {
        if ("layout/dialog_content_message_0".equals(tag)) {
          return new DialogContentMessageBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDARKTHEMESELECTOR: {
        if ("layout/dialog_dark_theme_selector_0".equals(tag)) {
          return new DialogDarkThemeSelectorBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dark_theme_selector is invalid. Received: " + tag);
      }
      // Id 12; (12 - 1) / 50 = 0 keeps it in this method.
      case  LAYOUT_DIALOGDELETEACCOUNT: {
        if ("layout/dialog_delete_account_0".equals(tag)) {
          return new DialogDeleteAccountBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
      }
      // Id 13. The gallery item layouts, 182 to 184, are in createBindingBatch4 because (182 - 1)
      // / 50 = 3.
      case  LAYOUT_DIALOGGALLERY: {
        if ("layout/dialog_gallery_0".equals(tag)) {
          return new DialogGalleryBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPSELECTOR: {
        if ("layout/dialog_group_selector_0".equals(tag)) {
          return new GroupSelectorDialogBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOTTERYRESULT: {
        if ("layout/dialog_lottery_result_0".equals(tag)) {
          return new LotteryResultBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONTHISDAY: {
        if ("layout/dialog_on_this_day_0".equals(tag)) {
          return new ArticleBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_on_this_day is invalid. Received: " + tag);
      }
      // Id 17. This case and the one before it build different binding classes, so the tag decides
      // which class a view gets only within its own layout's case.
      case  LAYOUT_DIALOGRELATEDSEARCHDETAIL: {
        if ("layout/dialog_related_search_detail_0".equals(tag)) {
          return new ArticleBottomSheetBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_related_search_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ShareDialogBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      // Id 20.
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHEELSELECTOR: {
        if ("layout/dialog_wheel_selector_0".equals(tag)) {
          return new PickerDialogBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWIDGETGUIDE: {
        if ("layout/dialog_widget_guide_0".equals(tag)) {
          return new ContentBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for dialog_widget_guide is invalid. Received: " + tag);
      }
      // Id 23, the only layout between the dialog and fragment groups; it is checked with the same
      // tag pattern.
      case  LAYOUT_EXOPLAYERVIEW: {
        if ("layout/exo_player_view_0".equals(tag)) {
          return new ExoPlayerViewBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for exo_player_view is invalid. Received: " + tag);
      }
      // Id 24, the first fragment layout; from here to id 50 every case in this method is a
      // fragment_ layout.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new AboutBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTBINDSETTING: {
        if ("layout/fragment_account_bind_setting_0".equals(tag)) {
          return new ProfileSettingsBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_bind_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTPOINT: {
        if ("layout/fragment_account_point_0".equals(tag)) {
          return new AccountPointBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSETTING: {
        if ("layout/fragment_account_setting_0".equals(tag)) {
          return new AccountSettingsBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
      }
      // Id 28.
      case  LAYOUT_FRAGMENTADVERTISEMENT: {
        if ("layout/fragment_advertisement_0".equals(tag)) {
          return new FragmentAdvertisementBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advertisement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTHOLOGY: {
        if ("layout/fragment_anthology_0".equals(tag)) {
          return new FragmentAnthologyBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anthology is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLEDETAIL: {
        if ("layout/fragment_article_detail_0".equals(tag)) {
          return new FragmentArticleDetailBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASELIST: {
        if ("layout/fragment_base_list_0".equals(tag)) {
          return new FragmentBaseListBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      // Id 32.
      case  LAYOUT_FRAGMENTBINDPHONE: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new BindPhoneBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSER: {
        if ("layout/fragment_browser_0".equals(tag)) {
          return new WebViewLayoutBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new AccountChangePhoneBinding2(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      // Id 35, the first of four collection layouts that sit next to each other because their
      // names sort together.
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new ToolbarBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONCHILD: {
        if ("layout/fragment_collection_child_0".equals(tag)) {
          return new EmptyStateBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONFOLDEREDITOR: {
        if ("layout/fragment_collection_folder_editor_0".equals(tag)) {
          return new CollectionFolderEditorBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_folder_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONFOLDERLIST: {
        if ("layout/fragment_collection_folder_list_0".equals(tag)) {
          return new RecyclerActivityBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_folder_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTDETAIL: {
        if ("layout/fragment_comment_detail_0".equals(tag)) {
          return new CommentDetailBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSOLE: {
        if ("layout/fragment_console_0".equals(tag)) {
          return new FragmentConsoleBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_console is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRIBUTE: {
        if ("layout/fragment_contribute_0".equals(tag)) {
          return new FragmentContributeBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contribute is invalid. Received: " + tag);
      }
      // Id 42.
      case  LAYOUT_FRAGMENTDAILYWELCOME: {
        if ("layout/fragment_daily_welcome_0".equals(tag)) {
          return new QuizBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUG: {
        if ("layout/fragment_debug_0".equals(tag)) {
          return new FragmentDebugBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new DiscoverFragmentBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      // Id 46. Each case builds a new binding object on every call; nothing in this class caches
      // or reuses them, so binding the same view twice creates two objects.
      case  LAYOUT_FRAGMENTEMBEDDEDCOMMENTLIST: {
        if ("layout/fragment_embedded_comment_list_0".equals(tag)) {
          return new ArticleDetailBindingImpl2(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_embedded_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLSCREENPLAYER: {
        if ("layout/fragment_fullscreen_player_0".equals(tag)) {
          return new VideoPlayerBinding2(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullscreen_player is invalid. Received: " + tag);
      }
      // Id 48.
      case  LAYOUT_FRAGMENTGALLERY: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new PagerBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUP: {
        if ("layout/fragment_group_0".equals(tag)) {
          return new GroupFragmentBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      // Id 50, the last case this method can receive. The next layout in order,
      // fragment_group_home, is 51 and is handled in createBindingBatch2.
      case  LAYOUT_FRAGMENTGROUPCOMMENTEDITOR: {
        if ("layout/fragment_group_comment_editor_0".equals(tag)) {
          return new GroupCommentEditorBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_comment_editor is invalid. Received: " + tag);
      }
    }
    // Reached only if the id has no case above. With the current numbering every id from 1 to 50
    // has one, so this is hit only when a constant and its case end up in different batch methods.
    return null;
  }

  /**
   * Handles local ids 51 to 100, with the same contract as createBindingBatch1: one expected tag
   * per case, a new binding on a match, IllegalArgumentException on any other tag. This block
   * starts partway through the fragment names and ends among the item names, so a layout's place
   * here depends only on its number, not its kind.
   */
  private  ViewDataBinding createBindingBatch2(DataBindingComponent c, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder sends only ids 51 to 100 here.
    switch(localizedLayoutId) {
      // Id 51: (51 - 1) / 50 = 1 is why fragment_group_home sits here rather than beside
      // fragment_group_comment_editor in createBindingBatch1.
      case  LAYOUT_FRAGMENTGROUPHOME: {
        if ("layout/fragment_group_home_0".equals(tag)) {
          return new TabbedPagerBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding2(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOTTERY: {
        if ("layout/fragment_lottery_0".equals(tag)) {
          return new LotteryBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery is invalid. Received: " + tag);
      }
      // Id 55. A tag such as "layout/fragment_main_1" is rejected, since only the full string
      // "layout/fragment_main_0" matches.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new GuideBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new ViewPagerTabsBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      // Id 57.
      case  LAYOUT_FRAGMENTNOTIFICATIONCHILD: {
        if ("layout/fragment_notification_child_0".equals(tag)) {
          return new EmptyRecyclerBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACY: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new DialogActionBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIZEADDRESS: {
        if ("layout/fragment_prize_address_0".equals(tag)) {
          return new PrizeAddressBinding2(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prize_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDITOR: {
        if ("layout/fragment_profile_editor_0".equals(tag)) {
          return new FragmentProfileEditorBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Id 63.
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingFragmentBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTNEWS: {
        if ("layout/fragment_short_news_0".equals(tag)) {
          return new FragmentShortNewsBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOURCEARTICLES: {
        if ("layout/fragment_source_articles_0".equals(tag)) {
          return new FragmentSourceArticlesBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_source_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTION: {
        if ("layout/fragment_subscription_0".equals(tag)) {
          return new FragmentSubscriptionBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGARTICLES: {
        if ("layout/fragment_tag_articles_0".equals(tag)) {
          return new FragmentTagArticlesBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_articles is invalid. Received: " + tag);
      }
      // Id 69.
      case  LAYOUT_FRAGMENTTIMELINE: {
        if ("layout/fragment_timeline_0".equals(tag)) {
          return new FragmentTimelineBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMELINEVIDEO: {
        if ("layout/fragment_timeline_video_0".equals(tag)) {
          return new FragmentTimelineVideoBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new TopicDetailBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITHISTORY: {
        if ("layout/fragment_visit_history_0".equals(tag)) {
          return new FragmentVisitHistoryBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTE: {
        if ("layout/fragment_vote_0".equals(tag)) {
          return new VoteBinding3(c, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote is invalid. Received: " + tag);
      }
      // Id 74, first of the three header layouts.
      case  LAYOUT_HEADERLOTTERYRESULT: {
        if ("layout/header_lottery_result_0".equals(tag)) {
          return new HeaderLotteryResultBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for header_lottery_result is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSOURCEDETAIL: {
        if ("layout/header_source_detail_0".equals(tag)) {
          return new HeaderSourceDetailBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for header_source_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTAGDETAIL: {
        if ("layout/header_tag_detail_0".equals(tag)) {
          return new HeaderTagDetailBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for header_tag_detail is invalid. Received: " + tag);
      }
      // Id 77, first of the item layouts; the item group continues through the next two batch
      // methods.
      case  LAYOUT_ITEMADBANNERIMAGE: {
        if ("layout/item_ad_banner_image_0".equals(tag)) {
          return new ItemAdBannerImageBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_banner_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANTHOLOGYINFO: {
        if ("layout/item_anthology_info_0".equals(tag)) {
          return new ItemAnthologyInfoBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_anthology_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILATTITUDE: {
        if ("layout/item_article_detail_attitude_0".equals(tag)) {
          return new ItemArticleDetailAttitudeBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_attitude is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILCOMMENTEMPTYHOLDER: {
        if ("layout/item_article_detail_comment_empty_holder_0".equals(tag)) {
          return new ItemArticleDetailCommentEmptyHolderBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_comment_empty_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILCOMMENTHEADER: {
        if ("layout/item_article_detail_comment_header_0".equals(tag)) {
          return new ItemArticleDetailCommentHeaderBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_comment_header is invalid. Received: " + tag);
      }
      // Id 82.
      case  LAYOUT_ITEMARTICLEDETAILCONTENTVIDEO: {
        if ("layout/item_article_detail_content_video_0".equals(tag)) {
          return new ItemArticleDetailContentVideoBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_content_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILCONTRIBUTIONDISCLAIMER: {
        if ("layout/item_article_detail_contribution_disclaimer_0".equals(tag)) {
          return new ItemArticleDetailContributionDisclaimerBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_contribution_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILHEADERINFO: {
        if ("layout/item_article_detail_header_info_0".equals(tag)) {
          return new ItemArticleDetailHeaderInfoBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_header_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILIMAGEWITHCAPTION: {
        if ("layout/item_article_detail_image_with_caption_0".equals(tag)) {
          return new ItemArticleDetailImageWithCaptionBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_image_with_caption is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILOPINION: {
        if ("layout/item_article_detail_opinion_0".equals(tag)) {
          return new ItemArticleDetailOpinionBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_opinion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILQUOTE: {
        if ("layout/item_article_detail_quote_0".equals(tag)) {
          return new ItemArticleDetailQuoteBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILRELATIVE: {
        if ("layout/item_article_detail_relative_0".equals(tag)) {
          return new ItemArticleDetailRelativeBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_relative is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILSOURCE: {
        if ("layout/item_article_detail_source_0".equals(tag)) {
          return new ItemArticleDetailSourceBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_source is invalid. Received: " + tag);
      }
      // Id 90.
      case  LAYOUT_ITEMARTICLEDETAILTAGLIST: {
        if ("layout/item_article_detail_tag_list_0".equals(tag)) {
          return new ItemArticleDetailTagListBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILTEXT: {
        if ("layout/item_article_detail_text_0".equals(tag)) {
          return new ItemArticleDetailTextBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILTHEMETICBREAK: {
        if ("layout/item_article_detail_themetic_break_0".equals(tag)) {
          return new ItemArticleDetailThemeticBreakBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_themetic_break is invalid. Received: " + tag);
      }
      // Id 93.
      case  LAYOUT_ITEMARTICLEDETAILUNSUPPORTED: {
        if ("layout/item_article_detail_unsupported_0".equals(tag)) {
          return new ItemArticleDetailUnsupportedBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_unsupported is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEDETAILVIDEO: {
        if ("layout/item_article_detail_video_0".equals(tag)) {
          return new ItemArticleDetailVideoBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_detail_video is invalid. Received: " + tag);
      }
      // Id 95. The reply layouts 95 to 97 have distinct tags, so the columned and secondary
      // variants are never accepted in place of one another.
      case  LAYOUT_ITEMARTICLEREPLY: {
        if ("layout/item_article_reply_0".equals(tag)) {
          return new ItemArticleReplyBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEREPLYCOLUMNED: {
        if ("layout/item_article_reply_columned_0".equals(tag)) {
          return new ItemArticleReplyColumnedBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_reply_columned is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEREPLYSECONDARY: {
        if ("layout/item_article_reply_secondary_0".equals(tag)) {
          return new ItemArticleReplySecondaryBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_reply_secondary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEWITHHEADERIMAGE: {
        if ("layout/item_article_with_header_image_0".equals(tag)) {
          return new ItemArticleWithHeaderImageBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_with_header_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEWITHTHUMBNAIL: {
        if ("layout/item_article_with_thumbnail_0".equals(tag)) {
          return new ItemArticleWithThumbnailBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_article_with_thumbnail is invalid. Received: " + tag);
      }
      // Id 100, the final case of this method.
      case  LAYOUT_ITEMBLOCKRECORD: {
        if ("layout/item_block_record_0".equals(tag)) {
          return new ItemBlockRecordBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_block_record is invalid. Received: " + tag);
      }
    }
    // Reached only if an id from 51 to 100 has no case above, which the current numbering does not
    // produce.
    return null;
  }

  /**
   * Handles local ids 101 to 150, all item_ layouts from item_collection_folder to
   * item_timeline_article_relate_recommend. The rule is the same as in the other batch methods:
   * build on an exact tag match, throw IllegalArgumentException otherwise.
   */
  private  ViewDataBinding createBindingBatch3(DataBindingComponent c, View view,
      int localizedLayoutId, Object tag) {
    // Receives only ids for which (id - 1) / 50 = 2.
    switch(localizedLayoutId) {
      // Id 101: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMCOLLECTIONFOLDER: {
        if ("layout/item_collection_folder_0".equals(tag)) {
          return new ItemCollectionFolderBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLOADING: {
        if ("layout/item_comment_loading_0".equals(tag)) {
          return new ItemCommentLoadingBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBATECOMMENTEMPTY: {
        if ("layout/item_debate_comment_empty_0".equals(tag)) {
          return new ItemDebateCommentEmptyBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_debate_comment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBATECOMMENTNOMORE: {
        if ("layout/item_debate_comment_no_more_0".equals(tag)) {
          return new ItemDebateCommentNoMoreBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_debate_comment_no_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBATEREPLY: {
        if ("layout/item_debate_reply_0".equals(tag)) {
          return new ItemDebateReplyBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_debate_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBATEVOTESIDE: {
        if ("layout/item_debate_vote_side_0".equals(tag)) {
          return new ItemDebateVoteSideBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_debate_vote_side is invalid. Received: " + tag);
      }
      // Id 107, first of the item_discover layouts.
      case  LAYOUT_ITEMDISCOVERBANNER: {
        if ("layout/item_discover_banner_0".equals(tag)) {
          return new ItemDiscoverBannerBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVEREVENTENTRANCE: {
        if ("layout/item_discover_event_entrance_0".equals(tag)) {
          return new ItemDiscoverEventEntranceBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_event_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERSHORTNEWS: {
        if ("layout/item_discover_short_news_0".equals(tag)) {
          return new ItemDiscoverShortNewsBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_short_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERSOURCES: {
        if ("layout/item_discover_sources_0".equals(tag)) {
          return new ItemDiscoverSourcesBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_sources is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERTAG: {
        if ("layout/item_discover_tag_0".equals(tag)) {
          return new ItemDiscoverTagBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERTAGLIST: {
        if ("layout/item_discover_tag_list_0".equals(tag)) {
          return new ItemDiscoverTagListBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERTITLE: {
        if ("layout/item_discover_title_0".equals(tag)) {
          return new ItemDiscoverTitleBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_title is invalid. Received: " + tag);
      }
      // Id 114, first of the item_group layouts.
      case  LAYOUT_ITEMGROUPCOMMENT: {
        if ("layout/item_group_comment_0".equals(tag)) {
          return new ItemGroupCommentBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_group_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCOMMENTHEADER: {
        if ("layout/item_group_comment_header_0".equals(tag)) {
          return new ItemGroupCommentHeaderBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_group_comment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCOMMENTSECONDARY: {
        if ("layout/item_group_comment_secondary_0".equals(tag)) {
          return new ItemGroupCommentSecondaryBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_group_comment_secondary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPINFO: {
        if ("layout/item_group_info_0".equals(tag)) {
          return new ItemGroupInfoBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPSELECTOR: {
        if ("layout/item_group_selector_0".equals(tag)) {
          return new ItemGroupSelectorBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_group_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOTTERYAWARD: {
        if ("layout/item_lottery_award_0".equals(tag)) {
          return new ItemLotteryAwardBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_award is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOTTERYPRIZE: {
        if ("layout/item_lottery_prize_0".equals(tag)) {
          return new ItemLotteryPrizeBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_prize is invalid. Received: " + tag);
      }
      // Id 121.
      case  LAYOUT_ITEMLOTTERYRESULT: {
        if ("layout/item_lottery_result_0".equals(tag)) {
          return new ItemLotteryResultBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONILLEGAL: {
        if ("layout/item_notification_illegal_0".equals(tag)) {
          return new ItemNotificationIllegalBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_illegal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONREPORTER: {
        if ("layout/item_notification_reporter_0".equals(tag)) {
          return new ItemNotificationReporterBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_reporter is invalid. Received: " + tag);
      }
      // Id 125. As in every case, a wrong tag is reported with the layout name,
      // item_profile_setting, not the binding class name.
      case  LAYOUT_ITEMPROFILESETTING: {
        if ("layout/item_profile_setting_0".equals(tag)) {
          return new ArrowTextBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUEST: {
        if ("layout/item_quest_0".equals(tag)) {
          return new ItemQuestBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_quest is invalid. Received: " + tag);
      }
      // Id 127.
      case  LAYOUT_ITEMQUIZCHOICE: {
        if ("layout/item_quiz_choice_0".equals(tag)) {
          return new ItemQuizChoiceBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDEVENTLIST: {
        if ("layout/item_recommend_event_list_0".equals(tag)) {
          return new ItemRecommendEventListBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDTOPIC: {
        if ("layout/item_recommend_topic_0".equals(tag)) {
          return new ItemRecommendTopicBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDTOPICHEADERIMAGE: {
        if ("layout/item_recommend_topic_header_image_0".equals(tag)) {
          return new ItemRecommendTopicHeaderImageBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_topic_header_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATESEARCH: {
        if ("layout/item_relate_search_0".equals(tag)) {
          return new ItemRelateSearchBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_relate_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATIVEARTICLE: {
        if ("layout/item_relative_article_0".equals(tag)) {
          return new ItemRelativeArticleBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_relative_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOTKEYWORDS: {
        if ("layout/item_search_hot_keywords_0".equals(tag)) {
          return new ItemSearchHotKeywordsBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot_keywords is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRECOMMENDTAG: {
        if ("layout/item_search_recommend_tag_0".equals(tag)) {
          return new ItemSearchRecommendTagBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_search_recommend_tag is invalid. Received: " + tag);
      }
      // Id 136. The layouts from 136 to 141 share the item_search_result prefix, but the
      // comparison is on the whole string, so "layout/item_search_result_title_0" does not match
      // this case.
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTACTION: {
        if ("layout/item_search_result_action_0".equals(tag)) {
          return new ItemSearchResultActionBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTDISCLAIMER: {
        if ("layout/item_search_result_disclaimer_0".equals(tag)) {
          return new ItemSearchResultDisclaimerBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTDIVIDER: {
        if ("layout/item_search_result_divider_0".equals(tag)) {
          return new ItemSearchResultDividerBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_divider is invalid. Received: " + tag);
      }
      // Id 140.
      case  LAYOUT_ITEMSEARCHRESULTEVENT: {
        if ("layout/item_search_result_event_0".equals(tag)) {
          return new ItemSearchResultEventBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTTITLE: {
        if ("layout/item_search_result_title_0".equals(tag)) {
          return new ItemSearchResultTitleBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSOURCERESULT: {
        if ("layout/item_search_source_result_0".equals(tag)) {
          return new ItemSearchSourceResultBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_search_source_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTAGRESULT: {
        if ("layout/item_search_tag_result_0".equals(tag)) {
          return new ItemSearchTagResultBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tag_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTNEWSCARD: {
        if ("layout/item_short_news_card_0".equals(tag)) {
          return new ItemShortNewsCardBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_short_news_card is invalid. Received: " + tag);
      }
      // Id 145.
      case  LAYOUT_ITEMSHORTNEWSCARDNOIMAGE: {
        if ("layout/item_short_news_card_no_image_0".equals(tag)) {
          return new ItemShortNewsCardNoImageBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_short_news_card_no_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONITEM: {
        if ("layout/item_subscription_item_0".equals(tag)) {
          return new ItemSubscriptionItemBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEANTHOLOGY: {
        if ("layout/item_timeline_anthology_0".equals(tag)) {
          return new ItemTimelineAnthologyBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_anthology is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEARTICLEAD: {
        if ("layout/item_timeline_article_ad_0".equals(tag)) {
          return new ItemTimelineArticleAdBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_article_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEARTICLEADTHUMBNAIL: {
        if ("layout/item_timeline_article_ad_thumbnail_0".equals(tag)) {
          return new ItemTimelineArticleAdThumbnailBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_article_ad_thumbnail is invalid. Received: " + tag);
      }
      // Id 150, the last case of this method.
      case  LAYOUT_ITEMTIMELINEARTICLERELATERECOMMEND: {
        if ("layout/item_timeline_article_relate_recommend_0".equals(tag)) {
          return new ItemTimelineArticleRelateRecommendBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_article_relate_recommend is invalid. Received: " + tag);
      }
    }
    // Reached only by an id from 101 to 150 without a case, which the current numbering does not
    // produce.
    return null;
  }

  /**
   * Handles local ids 151 to 200: the rest of the item_ layouts from item_timeline_article_video,
   * then the layout_ group through layout_timeline_anthology_article. The tag contract is the same
   * as in the other batch methods.
   */
  private  ViewDataBinding createBindingBatch4(DataBindingComponent c, View view,
      int localizedLayoutId, Object tag) {
    // Receives only ids for which (id - 1) / 50 = 3.
    switch(localizedLayoutId) {
      // Id 151: (151 - 1) / 50 = 3. item_timeline_article_video sorts just before
      // item_timeline_article_video_compacted, so the two are 151 and 152.
      case  LAYOUT_ITEMTIMELINEARTICLEVIDEO: {
        if ("layout/item_timeline_article_video_0".equals(tag)) {
          return new ItemTimelineArticleVideoBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_article_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEARTICLEVIDEOCOMPACTED: {
        if ("layout/item_timeline_article_video_compacted_0".equals(tag)) {
          return new ItemTimelineArticleVideoCompactedBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_article_video_compacted is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEBANNER: {
        if ("layout/item_timeline_banner_0".equals(tag)) {
          return new ItemTimelineBannerBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINECARDPAGER: {
        if ("layout/item_timeline_card_pager_0".equals(tag)) {
          return new ItemTimelineCardPagerBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_card_pager is invalid. Received: " + tag);
      }
      // Id 155. The accepted tag is the one for item_timeline_date_divider, and the class built is
      // DailyWelcomeBinding; changing the class here changes it for every view of that layout that
      // goes through this mapper.
      case  LAYOUT_ITEMTIMELINEDATEDIVIDER: {
        if ("layout/item_timeline_date_divider_0".equals(tag)) {
          return new DailyWelcomeBinding(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_date_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEGUIDE: {
        if ("layout/item_timeline_guide_0".equals(tag)) {
          return new ItemTimelineGuideBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINESOURCECARD: {
        if ("layout/item_timeline_source_card_0".equals(tag)) {
          return new ItemTimelineSourceCardBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_source_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINETOPIC: {
        if ("layout/item_timeline_topic_0".equals(tag)) {
          return new ItemTimelineTopicBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_topic is invalid. Received: " + tag);
      }
      // Id 159.
      case  LAYOUT_ITEMTIMELINEVIDEOWITHTHUMBNAIL: {
        if ("layout/item_timeline_video_with_thumbnail_0".equals(tag)) {
          return new ItemTimelineVideoWithThumbnailBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_video_with_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEVOTE: {
        if ("layout/item_timeline_vote_0".equals(tag)) {
          return new ItemTimelineVoteBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEVOTEDEBATE: {
        if ("layout/item_timeline_vote_debate_0".equals(tag)) {
          return new ItemTimelineVoteDebateBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_vote_debate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEVOTEHEADERIMAGE: {
        if ("layout/item_timeline_vote_header_image_0".equals(tag)) {
          return new ItemTimelineVoteHeaderImageBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_vote_header_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEVOTETHUMBNAIL: {
        if ("layout/item_timeline_vote_thumbnail_0".equals(tag)) {
          return new ItemTimelineVoteThumbnailBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_vote_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICDETAIL: {
        if ("layout/item_topic_detail_0".equals(tag)) {
          return new ItemTopicDetailBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_detail is invalid. Received: " + tag);
      }
      // Id 165.
      case  LAYOUT_ITEMVOTECHOICE: {
        if ("layout/item_vote_choice_0".equals(tag)) {
          return new ItemVoteChoiceBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTEDEBATEDETAIL: {
        if ("layout/item_vote_debate_detail_0".equals(tag)) {
          return new ItemVoteDebateDetailBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_debate_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTEDETAIL: {
        if ("layout/item_vote_detail_0".equals(tag)) {
          return new ItemVoteDetailBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_detail is invalid. Received: " + tag);
      }
      // Id 168, the first layout_ case.
      case  LAYOUT_LAYOUTACTIONTOAST: {
        if ("layout/layout_action_toast_0".equals(tag)) {
          return new LayoutActionToastBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_action_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLEATTITUDEITEM: {
        if ("layout/layout_article_attitude_item_0".equals(tag)) {
          return new LayoutArticleAttitudeItemBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_attitude_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLEAUDIOPLAYER: {
        if ("layout/layout_article_audio_player_0".equals(tag)) {
          return new LayoutArticleAudioPlayerBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_audio_player is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLEDETAILOPINIONITEM: {
        if ("layout/layout_article_detail_opinion_item_0".equals(tag)) {
          return new LayoutArticleDetailOpinionItemBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_detail_opinion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLEDETAILVIDEOPLAYER: {
        if ("layout/layout_article_detail_video_player_0".equals(tag)) {
          return new LayoutArticleDetailVideoPlayerBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_detail_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLETAG: {
        if ("layout/layout_article_tag_0".equals(tag)) {
          return new LayoutArticleTagBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_tag is invalid. Received: " + tag);
      }
      // Id 174.
      case  LAYOUT_LAYOUTCOLLECTIONFOLDERADD: {
        if ("layout/layout_collection_folder_add_0".equals(tag)) {
          return new LayoutCollectionFolderAddBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_collection_folder_add is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLLECTIONFOLDERSELECTION: {
        if ("layout/layout_collection_folder_selection_0".equals(tag)) {
          return new LayoutCollectionFolderSelectionBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_collection_folder_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENTREGIONTAG: {
        if ("layout/layout_comment_region_tag_0".equals(tag)) {
          return new LayoutCommentRegionTagBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_region_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONTOOLBAR: {
        if ("layout/layout_common_toolbar_0".equals(tag)) {
          return new LayoutCommonToolbarBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGACTIONITEM: {
        if ("layout/layout_dialog_action_item_0".equals(tag)) {
          return new LayoutDialogActionItemBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOVERBANNER: {
        if ("layout/layout_discover_banner_0".equals(tag)) {
          return new LayoutDiscoverBannerBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOVERSOURCE: {
        if ("layout/layout_discover_source_0".equals(tag)) {
          return new LayoutDiscoverSourceBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_source is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYHOLDER: {
        if ("layout/layout_empty_holder_0".equals(tag)) {
          return new LayoutEmptyHolderBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_holder is invalid. Received: " + tag);
      }
      // Id 182, the first of the three gallery layouts.
      case  LAYOUT_LAYOUTGALLERYITEM: {
        if ("layout/layout_gallery_item_0".equals(tag)) {
          return new LayoutGalleryItemBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGALLERYLESSTHANTWO: {
        if ("layout/layout_gallery_less_than_two_0".equals(tag)) {
          return new LayoutGalleryLessThanTwoBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_gallery_less_than_two is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGALLERYTHREEMORE: {
        if ("layout/layout_gallery_three_more_0".equals(tag)) {
          return new LayoutGalleryThreeMoreBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_gallery_three_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDEARTICLEATTITUDE: {
        if ("layout/layout_guide_article_attitude_0".equals(tag)) {
          return new LayoutGuideArticleAttitudeBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_article_attitude is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDEDISCOVER: {
        if ("layout/layout_guide_discover_0".equals(tag)) {
          return new LayoutGuideDiscoverBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDESHORTNEWS: {
        if ("layout/layout_guide_short_news_0".equals(tag)) {
          return new LayoutGuideShortNewsBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_short_news is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPROFILEDIALOG: {
        if ("layout/layout_home_profile_dialog_0".equals(tag)) {
          return new LayoutHomeProfileDialogBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_profile_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMSEARCHKEYWORD: {
        if ("layout/layout_item_search_keyword_0".equals(tag)) {
          return new LayoutItemSearchKeywordBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_search_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNETWORKERRORPLACEHOLDER: {
        if ("layout/layout_network_error_placeholder_0".equals(tag)) {
          return new LayoutNetworkErrorPlaceholderBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_error_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRADIOBUTTONITEM: {
        if ("layout/layout_radio_button_item_0".equals(tag)) {
          return new LayoutRadioButtonItemBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_button_item is invalid. Received: " + tag);
      }
      // Id 192.
      case  LAYOUT_LAYOUTSEARCHFILTERPOPUPWINDOW: {
        if ("layout/layout_search_filter_popup_window_0".equals(tag)) {
          return new LayoutSearchFilterPopupWindowBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_filter_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHISTORY: {
        if ("layout/layout_search_history_0".equals(tag)) {
          return new LayoutSearchHistoryBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRECOMMENDATIONELLIPSIS: {
        if ("layout/layout_search_recommendation_ellipsis_0".equals(tag)) {
          return new LayoutSearchRecommendationEllipsisBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_recommendation_ellipsis is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRECOMMENDATIONLABEL: {
        if ("layout/layout_search_recommendation_label_0".equals(tag)) {
          return new LayoutSearchRecommendationLabelBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_recommendation_label is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRECOMMENDATIONTAG: {
        if ("layout/layout_search_recommendation_tag_0".equals(tag)) {
          return new LayoutSearchRecommendationTagBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_recommendation_tag is invalid. Received: " + tag);
      }
      // Id 197.
      case  LAYOUT_LAYOUTSWIPEMENUVIEWHOLDER: {
        if ("layout/layout_swipe_menu_view_holder_0".equals(tag)) {
          return new LayoutSwipeMenuViewHolderBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_swipe_menu_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABMAINNAVIGATION: {
        if ("layout/layout_tab_main_navigation_0".equals(tag)) {
          return new LayoutTabMainNavigationBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_main_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTHUMBNAILIMAGE: {
        if ("layout/layout_thumbnail_image_0".equals(tag)) {
          return new LayoutThumbnailImageBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_thumbnail_image is invalid. Received: " + tag);
      }
      // Id 200, the last case here. layout_timeline_banner, next in order, is 201 and is handled
      // in createBindingBatch5.
      case  LAYOUT_LAYOUTTIMELINEANTHOLOGYARTICLE: {
        if ("layout/layout_timeline_anthology_article_0".equals(tag)) {
          return new LayoutTimelineAnthologyArticleBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_timeline_anthology_article is invalid. Received: " + tag);
      }
    }
    // As in the other batch methods, reached only for an id of this block that has no case.
    return null;
  }

  /**
   * Handles local ids 201 to 209, the shortest block because the numbering ends at 209. An id of
   * 210 would also land here, since (210 - 1) / 50 = 4, so a layout added at the end needs its
   * case in this method. Id 251 would start a sixth block, which getDataBinder's switch does not
   * cover.
   */
  private  ViewDataBinding createBindingBatch5(DataBindingComponent c, View view,
      int localizedLayoutId, Object tag) {
    // Nine cases, ids 201 to 209.
    switch(localizedLayoutId) {
      // Id 201: (201 - 1) / 50 = 4.
      case  LAYOUT_LAYOUTTIMELINEBANNER: {
        if ("layout/layout_timeline_banner_0".equals(tag)) {
          return new LayoutTimelineBannerBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_timeline_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMELINECARDARTICLE: {
        if ("layout/layout_timeline_card_article_0".equals(tag)) {
          return new LayoutTimelineCardArticleBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_timeline_card_article is invalid. Received: " + tag);
      }
      // Id 203.
      case  LAYOUT_LAYOUTTIMELINERELATIVEARTICLE: {
        if ("layout/layout_timeline_relative_article_0".equals(tag)) {
          return new LayoutTimelineRelativeArticleBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_timeline_relative_article is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMELINESOURCECARD: {
        if ("layout/layout_timeline_source_card_0".equals(tag)) {
          return new LayoutTimelineSourceCardBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_timeline_source_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMELINESOURCEICON: {
        if ("layout/layout_timeline_source_icon_0".equals(tag)) {
          return new LayoutTimelineSourceIconBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for layout_timeline_source_icon is invalid. Received: " + tag);
      }
      // Id 206, the first of the four swipe_menu layouts.
      case  LAYOUT_SWIPEMENUBLOCKRECORD: {
        if ("layout/swipe_menu_block_record_0".equals(tag)) {
          return new SwipeMenuBlockRecordBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for swipe_menu_block_record is invalid. Received: " + tag);
      }
      case  LAYOUT_SWIPEMENUCOLLECTIONARTICLE: {
        if ("layout/swipe_menu_collection_article_0".equals(tag)) {
          return new SwipeMenuCollectionArticleBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for swipe_menu_collection_article is invalid. Received: " + tag);
      }
      case  LAYOUT_SWIPEMENUCOLLECTIONFOLDER: {
        if ("layout/swipe_menu_collection_folder_0".equals(tag)) {
          return new SwipeMenuCollectionFolderBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for swipe_menu_collection_folder is invalid. Received: " + tag);
      }
      // Id 209, the highest local id and the last case in all five methods.
      case  LAYOUT_SWIPEMENUTIMELINEARTICLE: {
        if ("layout/swipe_menu_timeline_article_0".equals(tag)) {
          return new SwipeMenuTimelineArticleBindingImpl(c, view);
        }
        throw new IllegalArgumentException("The tag for swipe_menu_timeline_article is invalid. Received: " + tag);
      }
    }
    // Reached by an id from 201 to 250 that has no case above.
    return null;
  }

  /**
   * Overload for bindings built from several root views. Every path shown returns null. Its only
   * effect is the tag check, which throws when the layout is known and the first view has no tag.
   * Example: for fragment_home's layoutId with views[0] tagged, the lookup gives 52, the check
   * passes, and the result is still null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning on a null or empty array means views[0] is never read in those cases, so neither
    // NullPointerException nor ArrayIndexOutOfBoundsException can occur here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layoutId has no entry.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // && evaluates left to right, so for an unknown layout views[0].getTag() is never called. Only
    // the first view's tag is checked; later views in the array are not examined. A null views[0]
    // with a known layout throws NullPointerException here.
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw ends here with null, for known and unknown layouts alike.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout value, the reverse of the tag check in the
   * batch methods. Returns 0 for a null tag and for any tag not in TagLookup.layoutTags. Example:
   * "layout/dialog_common_0" yields R.layout.dialog_common, and passing that value to
   * getDataBinder gives local id 9.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never forces TagLookup to load. HashMap.get(null) would also
    // find no entry and give the same 0.
    if (tag == null) {
      return 0;
    }
    // The first use of TagLookup runs its static block, so the 209-entry map is built on the first
    // non-null call, not when this outer class loads.
    Integer tmpVal = TagLookup.layoutTags.get(tag);
    // Checks for null before unboxing, so a tag with no entry becomes 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into the variable's name, for the ids in BR. Returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static block, so its seven entries are stored on first
    // use rather than when this class loads.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the further mappers to consult alongside this one: here a single new instance of the
   * base adapters mapper from the AndroidX data binding library. A fresh list and a fresh mapper
   * are created on every call, so a caller that changes the list does not affect later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name, DataBinderMapperImpl, is the same as this class's
    // name and would otherwise refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list is returned to the caller and not kept here.
    return result;
  }

  /**
   * Holder class for the BR-to-name table. As a nested static class it is initialized on its first
   * use, by convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 equals the seven puts below. The keys are BR values and each value is the
     * matching BR field name as spelled in the code, including "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // The keys must be distinct: a second put for an equal key would replace the earlier name,
      // and convertBrIdToString would return the later one.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.anthology, "anthology");
      sKeys.put(BR.article, "article");
      sKeys.put(BR.contract, "contract");
      sKeys.put(BR.hideAnthologyInfo, "hideAnthologyInfo");
      sKeys.put(BR.source, "source");
      sKeys.put(BR.withAvatar, "withAvatar");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, loaded on that method's first non-null
   * call. Every key must match, character for character, the string the corresponding batch-method
   * case accepts. Otherwise a tag that getLayoutId resolves would still be rejected by
   * getDataBinder, or a tag getDataBinder accepts would give 0 here.
   */
  private static class TagLookup {
    /**
     * Sized for the 209 tags below, one per local layout id, so its size matches
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(209);

    static {
      // Same layout as local id 1. The key is the tag that createBindingBatch1 compares against
      // for LAYOUT_DIALOGACTIONLIST.
      layoutTags.put("layout/dialog_action_list_0", R.layout.dialog_action_list);
      layoutTags.put("layout/dialog_age_check_0", R.layout.dialog_age_check);
      layoutTags.put("layout/dialog_article_action_0", R.layout.dialog_article_action);
      layoutTags.put("layout/dialog_article_collection_0", R.layout.dialog_article_collection);
      layoutTags.put("layout/dialog_article_font_size_0", R.layout.dialog_article_font_size);
      layoutTags.put("layout/dialog_audio_player_0", R.layout.dialog_audio_player);
      layoutTags.put("layout/dialog_comment_action_0", R.layout.dialog_comment_action);
      layoutTags.put("layout/dialog_comment_article_0", R.layout.dialog_comment_article);
      // Tag for local id 9, the dialog_common example: getLayoutId returns R.layout.dialog_common
      // for this exact string.
      layoutTags.put("layout/dialog_common_0", R.layout.dialog_common);
      layoutTags.put("layout/dialog_content_message_0", R.layout.dialog_content_message);
      layoutTags.put("layout/dialog_dark_theme_selector_0", R.layout.dialog_dark_theme_selector);
      layoutTags.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      layoutTags.put("layout/dialog_gallery_0", R.layout.dialog_gallery);
      layoutTags.put("layout/dialog_group_selector_0", R.layout.dialog_group_selector);
      layoutTags.put("layout/dialog_lottery_result_0", R.layout.dialog_lottery_result);
      layoutTags.put("layout/dialog_on_this_day_0", R.layout.dialog_on_this_day);
      layoutTags.put("layout/dialog_related_search_detail_0", R.layout.dialog_related_search_detail);
      layoutTags.put("layout/dialog_report_0", R.layout.dialog_report);
      layoutTags.put("layout/dialog_share_0", R.layout.dialog_share);
      layoutTags.put("layout/dialog_update_0", R.layout.dialog_update);
      layoutTags.put("layout/dialog_wheel_selector_0", R.layout.dialog_wheel_selector);
      layoutTags.put("layout/dialog_widget_guide_0", R.layout.dialog_widget_guide);
      layoutTags.put("layout/exo_player_view_0", R.layout.exo_player_view);
      layoutTags.put("layout/fragment_about_0", R.layout.fragment_about);
      layoutTags.put("layout/fragment_account_bind_setting_0", R.layout.fragment_account_bind_setting);
      layoutTags.put("layout/fragment_account_point_0", R.layout.fragment_account_point);
      layoutTags.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
      layoutTags.put("layout/fragment_advertisement_0", R.layout.fragment_advertisement);
      layoutTags.put("layout/fragment_anthology_0", R.layout.fragment_anthology);
      layoutTags.put("layout/fragment_article_detail_0", R.layout.fragment_article_detail);
      layoutTags.put("layout/fragment_base_list_0", R.layout.fragment_base_list);
      layoutTags.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      layoutTags.put("layout/fragment_browser_0", R.layout.fragment_browser);
      layoutTags.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
      layoutTags.put("layout/fragment_collection_0", R.layout.fragment_collection);
      layoutTags.put("layout/fragment_collection_child_0", R.layout.fragment_collection_child);
      layoutTags.put("layout/fragment_collection_folder_editor_0", R.layout.fragment_collection_folder_editor);
      layoutTags.put("layout/fragment_collection_folder_list_0", R.layout.fragment_collection_folder_list);
      layoutTags.put("layout/fragment_comment_detail_0", R.layout.fragment_comment_detail);
      layoutTags.put("layout/fragment_console_0", R.layout.fragment_console);
      layoutTags.put("layout/fragment_contribute_0", R.layout.fragment_contribute);
      layoutTags.put("layout/fragment_daily_welcome_0", R.layout.fragment_daily_welcome);
      layoutTags.put("layout/fragment_debug_0", R.layout.fragment_debug);
      layoutTags.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      layoutTags.put("layout/fragment_discover_0", R.layout.fragment_discover);
      layoutTags.put("layout/fragment_embedded_comment_list_0", R.layout.fragment_embedded_comment_list);
      layoutTags.put("layout/fragment_fullscreen_player_0", R.layout.fragment_fullscreen_player);
      layoutTags.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      layoutTags.put("layout/fragment_group_0", R.layout.fragment_group);
      // Tag for local id 50, the last layout of the first batch.
      layoutTags.put("layout/fragment_group_comment_editor_0", R.layout.fragment_group_comment_editor);
      // Tag for local id 51. getLayoutId has no notion of batches; they matter only once the value
      // is passed to getDataBinder.
      layoutTags.put("layout/fragment_group_home_0", R.layout.fragment_group_home);
      layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTags.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutTags.put("layout/fragment_lottery_0", R.layout.fragment_lottery);
      layoutTags.put("layout/fragment_main_0", R.layout.fragment_main);
      layoutTags.put("layout/fragment_notification_0", R.layout.fragment_notification);
      layoutTags.put("layout/fragment_notification_child_0", R.layout.fragment_notification_child);
      layoutTags.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      layoutTags.put("layout/fragment_prize_address_0", R.layout.fragment_prize_address);
      layoutTags.put("layout/fragment_profile_0", R.layout.fragment_profile);
      layoutTags.put("layout/fragment_profile_editor_0", R.layout.fragment_profile_editor);
      layoutTags.put("layout/fragment_search_0", R.layout.fragment_search);
      layoutTags.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutTags.put("layout/fragment_short_news_0", R.layout.fragment_short_news);
      layoutTags.put("layout/fragment_source_articles_0", R.layout.fragment_source_articles);
      layoutTags.put("layout/fragment_splash_0", R.layout.fragment_splash);
      layoutTags.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      layoutTags.put("layout/fragment_tag_articles_0", R.layout.fragment_tag_articles);
      layoutTags.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
      layoutTags.put("layout/fragment_timeline_video_0", R.layout.fragment_timeline_video);
      layoutTags.put("layout/fragment_topic_0", R.layout.fragment_topic);
      layoutTags.put("layout/fragment_visit_history_0", R.layout.fragment_visit_history);
      layoutTags.put("layout/fragment_vote_0", R.layout.fragment_vote);
      layoutTags.put("layout/header_lottery_result_0", R.layout.header_lottery_result);
      layoutTags.put("layout/header_source_detail_0", R.layout.header_source_detail);
      layoutTags.put("layout/header_tag_detail_0", R.layout.header_tag_detail);
      layoutTags.put("layout/item_ad_banner_image_0", R.layout.item_ad_banner_image);
      layoutTags.put("layout/item_anthology_info_0", R.layout.item_anthology_info);
      layoutTags.put("layout/item_article_detail_attitude_0", R.layout.item_article_detail_attitude);
      layoutTags.put("layout/item_article_detail_comment_empty_holder_0", R.layout.item_article_detail_comment_empty_holder);
      layoutTags.put("layout/item_article_detail_comment_header_0", R.layout.item_article_detail_comment_header);
      layoutTags.put("layout/item_article_detail_content_video_0", R.layout.item_article_detail_content_video);
      layoutTags.put("layout/item_article_detail_contribution_disclaimer_0", R.layout.item_article_detail_contribution_disclaimer);
      layoutTags.put("layout/item_article_detail_header_info_0", R.layout.item_article_detail_header_info);
      layoutTags.put("layout/item_article_detail_image_with_caption_0", R.layout.item_article_detail_image_with_caption);
      layoutTags.put("layout/item_article_detail_opinion_0", R.layout.item_article_detail_opinion);
      layoutTags.put("layout/item_article_detail_quote_0", R.layout.item_article_detail_quote);
      layoutTags.put("layout/item_article_detail_relative_0", R.layout.item_article_detail_relative);
      layoutTags.put("layout/item_article_detail_source_0", R.layout.item_article_detail_source);
      layoutTags.put("layout/item_article_detail_tag_list_0", R.layout.item_article_detail_tag_list);
      layoutTags.put("layout/item_article_detail_text_0", R.layout.item_article_detail_text);
      layoutTags.put("layout/item_article_detail_themetic_break_0", R.layout.item_article_detail_themetic_break);
      layoutTags.put("layout/item_article_detail_unsupported_0", R.layout.item_article_detail_unsupported);
      layoutTags.put("layout/item_article_detail_video_0", R.layout.item_article_detail_video);
      layoutTags.put("layout/item_article_reply_0", R.layout.item_article_reply);
      layoutTags.put("layout/item_article_reply_columned_0", R.layout.item_article_reply_columned);
      layoutTags.put("layout/item_article_reply_secondary_0", R.layout.item_article_reply_secondary);
      layoutTags.put("layout/item_article_with_header_image_0", R.layout.item_article_with_header_image);
      layoutTags.put("layout/item_article_with_thumbnail_0", R.layout.item_article_with_thumbnail);
      // Tag for local id 100.
      layoutTags.put("layout/item_block_record_0", R.layout.item_block_record);
      layoutTags.put("layout/item_collection_folder_0", R.layout.item_collection_folder);
      layoutTags.put("layout/item_comment_loading_0", R.layout.item_comment_loading);
      layoutTags.put("layout/item_debate_comment_empty_0", R.layout.item_debate_comment_empty);
      layoutTags.put("layout/item_debate_comment_no_more_0", R.layout.item_debate_comment_no_more);
      layoutTags.put("layout/item_debate_reply_0", R.layout.item_debate_reply);
      layoutTags.put("layout/item_debate_vote_side_0", R.layout.item_debate_vote_side);
      layoutTags.put("layout/item_discover_banner_0", R.layout.item_discover_banner);
      layoutTags.put("layout/item_discover_event_entrance_0", R.layout.item_discover_event_entrance);
      layoutTags.put("layout/item_discover_short_news_0", R.layout.item_discover_short_news);
      layoutTags.put("layout/item_discover_sources_0", R.layout.item_discover_sources);
      layoutTags.put("layout/item_discover_tag_0", R.layout.item_discover_tag);
      layoutTags.put("layout/item_discover_tag_list_0", R.layout.item_discover_tag_list);
      layoutTags.put("layout/item_discover_title_0", R.layout.item_discover_title);
      layoutTags.put("layout/item_group_comment_0", R.layout.item_group_comment);
      layoutTags.put("layout/item_group_comment_header_0", R.layout.item_group_comment_header);
      layoutTags.put("layout/item_group_comment_secondary_0", R.layout.item_group_comment_secondary);
      layoutTags.put("layout/item_group_info_0", R.layout.item_group_info);
      layoutTags.put("layout/item_group_selector_0", R.layout.item_group_selector);
      layoutTags.put("layout/item_lottery_award_0", R.layout.item_lottery_award);
      layoutTags.put("layout/item_lottery_prize_0", R.layout.item_lottery_prize);
      layoutTags.put("layout/item_lottery_result_0", R.layout.item_lottery_result);
      layoutTags.put("layout/item_notification_0", R.layout.item_notification);
      layoutTags.put("layout/item_notification_illegal_0", R.layout.item_notification_illegal);
      layoutTags.put("layout/item_notification_reporter_0", R.layout.item_notification_reporter);
      layoutTags.put("layout/item_profile_setting_0", R.layout.item_profile_setting);
      layoutTags.put("layout/item_quest_0", R.layout.item_quest);
      layoutTags.put("layout/item_quiz_choice_0", R.layout.item_quiz_choice);
      layoutTags.put("layout/item_recommend_event_list_0", R.layout.item_recommend_event_list);
      layoutTags.put("layout/item_recommend_topic_0", R.layout.item_recommend_topic);
      layoutTags.put("layout/item_recommend_topic_header_image_0", R.layout.item_recommend_topic_header_image);
      layoutTags.put("layout/item_relate_search_0", R.layout.item_relate_search);
      layoutTags.put("layout/item_relative_article_0", R.layout.item_relative_article);
      layoutTags.put("layout/item_search_history_0", R.layout.item_search_history);
      layoutTags.put("layout/item_search_hot_keywords_0", R.layout.item_search_hot_keywords);
      layoutTags.put("layout/item_search_recommend_tag_0", R.layout.item_search_recommend_tag);
      layoutTags.put("layout/item_search_result_0", R.layout.item_search_result);
      layoutTags.put("layout/item_search_result_action_0", R.layout.item_search_result_action);
      layoutTags.put("layout/item_search_result_disclaimer_0", R.layout.item_search_result_disclaimer);
      layoutTags.put("layout/item_search_result_divider_0", R.layout.item_search_result_divider);
      layoutTags.put("layout/item_search_result_event_0", R.layout.item_search_result_event);
      layoutTags.put("layout/item_search_result_title_0", R.layout.item_search_result_title);
      layoutTags.put("layout/item_search_source_result_0", R.layout.item_search_source_result);
      layoutTags.put("layout/item_search_tag_result_0", R.layout.item_search_tag_result);
      layoutTags.put("layout/item_short_news_card_0", R.layout.item_short_news_card);
      layoutTags.put("layout/item_short_news_card_no_image_0", R.layout.item_short_news_card_no_image);
      layoutTags.put("layout/item_subscription_item_0", R.layout.item_subscription_item);
      layoutTags.put("layout/item_timeline_anthology_0", R.layout.item_timeline_anthology);
      layoutTags.put("layout/item_timeline_article_ad_0", R.layout.item_timeline_article_ad);
      layoutTags.put("layout/item_timeline_article_ad_thumbnail_0", R.layout.item_timeline_article_ad_thumbnail);
      // Tag for local id 150.
      layoutTags.put("layout/item_timeline_article_relate_recommend_0", R.layout.item_timeline_article_relate_recommend);
      layoutTags.put("layout/item_timeline_article_video_0", R.layout.item_timeline_article_video);
      layoutTags.put("layout/item_timeline_article_video_compacted_0", R.layout.item_timeline_article_video_compacted);
      layoutTags.put("layout/item_timeline_banner_0", R.layout.item_timeline_banner);
      layoutTags.put("layout/item_timeline_card_pager_0", R.layout.item_timeline_card_pager);
      layoutTags.put("layout/item_timeline_date_divider_0", R.layout.item_timeline_date_divider);
      layoutTags.put("layout/item_timeline_guide_0", R.layout.item_timeline_guide);
      layoutTags.put("layout/item_timeline_source_card_0", R.layout.item_timeline_source_card);
      layoutTags.put("layout/item_timeline_topic_0", R.layout.item_timeline_topic);
      layoutTags.put("layout/item_timeline_video_with_thumbnail_0", R.layout.item_timeline_video_with_thumbnail);
      layoutTags.put("layout/item_timeline_vote_0", R.layout.item_timeline_vote);
      layoutTags.put("layout/item_timeline_vote_debate_0", R.layout.item_timeline_vote_debate);
      layoutTags.put("layout/item_timeline_vote_header_image_0", R.layout.item_timeline_vote_header_image);
      layoutTags.put("layout/item_timeline_vote_thumbnail_0", R.layout.item_timeline_vote_thumbnail);
      layoutTags.put("layout/item_topic_detail_0", R.layout.item_topic_detail);
      layoutTags.put("layout/item_vote_choice_0", R.layout.item_vote_choice);
      layoutTags.put("layout/item_vote_debate_detail_0", R.layout.item_vote_debate_detail);
      layoutTags.put("layout/item_vote_detail_0", R.layout.item_vote_detail);
      layoutTags.put("layout/layout_action_toast_0", R.layout.layout_action_toast);
      layoutTags.put("layout/layout_article_attitude_item_0", R.layout.layout_article_attitude_item);
      layoutTags.put("layout/layout_article_audio_player_0", R.layout.layout_article_audio_player);
      layoutTags.put("layout/layout_article_detail_opinion_item_0", R.layout.layout_article_detail_opinion_item);
      layoutTags.put("layout/layout_article_detail_video_player_0", R.layout.layout_article_detail_video_player);
      layoutTags.put("layout/layout_article_tag_0", R.layout.layout_article_tag);
      layoutTags.put("layout/layout_collection_folder_add_0", R.layout.layout_collection_folder_add);
      layoutTags.put("layout/layout_collection_folder_selection_0", R.layout.layout_collection_folder_selection);
      layoutTags.put("layout/layout_comment_region_tag_0", R.layout.layout_comment_region_tag);
      layoutTags.put("layout/layout_common_toolbar_0", R.layout.layout_common_toolbar);
      layoutTags.put("layout/layout_dialog_action_item_0", R.layout.layout_dialog_action_item);
      layoutTags.put("layout/layout_discover_banner_0", R.layout.layout_discover_banner);
      layoutTags.put("layout/layout_discover_source_0", R.layout.layout_discover_source);
      layoutTags.put("layout/layout_empty_holder_0", R.layout.layout_empty_holder);
      layoutTags.put("layout/layout_gallery_item_0", R.layout.layout_gallery_item);
      layoutTags.put("layout/layout_gallery_less_than_two_0", R.layout.layout_gallery_less_than_two);
      layoutTags.put("layout/layout_gallery_three_more_0", R.layout.layout_gallery_three_more);
      layoutTags.put("layout/layout_guide_article_attitude_0", R.layout.layout_guide_article_attitude);
      layoutTags.put("layout/layout_guide_discover_0", R.layout.layout_guide_discover);
      layoutTags.put("layout/layout_guide_short_news_0", R.layout.layout_guide_short_news);
      layoutTags.put("layout/layout_home_profile_dialog_0", R.layout.layout_home_profile_dialog);
      layoutTags.put("layout/layout_item_search_keyword_0", R.layout.layout_item_search_keyword);
      layoutTags.put("layout/layout_network_error_placeholder_0", R.layout.layout_network_error_placeholder);
      layoutTags.put("layout/layout_radio_button_item_0", R.layout.layout_radio_button_item);
      layoutTags.put("layout/layout_search_filter_popup_window_0", R.layout.layout_search_filter_popup_window);
      layoutTags.put("layout/layout_search_history_0", R.layout.layout_search_history);
      layoutTags.put("layout/layout_search_recommendation_ellipsis_0", R.layout.layout_search_recommendation_ellipsis);
      layoutTags.put("layout/layout_search_recommendation_label_0", R.layout.layout_search_recommendation_label);
      layoutTags.put("layout/layout_search_recommendation_tag_0", R.layout.layout_search_recommendation_tag);
      layoutTags.put("layout/layout_swipe_menu_view_holder_0", R.layout.layout_swipe_menu_view_holder);
      layoutTags.put("layout/layout_tab_main_navigation_0", R.layout.layout_tab_main_navigation);
      layoutTags.put("layout/layout_thumbnail_image_0", R.layout.layout_thumbnail_image);
      // Tag for local id 200.
      layoutTags.put("layout/layout_timeline_anthology_article_0", R.layout.layout_timeline_anthology_article);
      layoutTags.put("layout/layout_timeline_banner_0", R.layout.layout_timeline_banner);
      layoutTags.put("layout/layout_timeline_card_article_0", R.layout.layout_timeline_card_article);
      layoutTags.put("layout/layout_timeline_relative_article_0", R.layout.layout_timeline_relative_article);
      layoutTags.put("layout/layout_timeline_source_card_0", R.layout.layout_timeline_source_card);
      layoutTags.put("layout/layout_timeline_source_icon_0", R.layout.layout_timeline_source_icon);
      layoutTags.put("layout/swipe_menu_block_record_0", R.layout.swipe_menu_block_record);
      layoutTags.put("layout/swipe_menu_collection_article_0", R.layout.swipe_menu_collection_article);
      layoutTags.put("layout/swipe_menu_collection_folder_0", R.layout.swipe_menu_collection_folder);
      // Last of 209 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to a batch method
      // also needs its tag here, or getLayoutId returns 0 for it.
      layoutTags.put("layout/swipe_menu_timeline_article_0", R.layout.swipe_menu_timeline_article);
    }
  }
}
