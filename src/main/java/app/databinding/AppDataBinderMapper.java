/*
 * Turns a layout resource id and its inflated root view into the matching data-binding object for
 * this app's layouts. Each layout resource is first mapped through the static layoutIds table to a
 * local number from 1 to 187. getDataBinder splits that number into blocks of fifty and passes it
 * to one of four group methods. The group method checks the root view's tag string and builds the
 * binding class paired with that layout. getLayoutId works the other way, from a root tag back to
 * a resource id, through a reflection-built map that is filled only on first use;
 * collectDependencies returns the base-adapters library mapper as the single dependency.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.ddyc.lotterytool.R;

import app.databinding2.ItemUserArticleBindingImpl;
import app.databinding2.AttitudeBinding;
import app.databinding2.ItemAttitudeHotMasterItemBindingImpl;
import app.databinding2.AttitudeHeadBinding;
import app.databinding2.AttitudeItemBinding;
import app.databinding2.ItemHomeAttitudeLayoutBindingImpl;
import app.databinding2.BannerDividerBinding;
import app.databinding2.BetFairDetailBinding;
import app.databinding2.BetFairTradeBinding;
import app.databinding2.BlackListItemBinding;
import app.databinding2.ColorNameItemBinding;
import app.databinding2.CompanyInfoBinding;
import app.databinding2.ModuleAboutActivityBindingImpl;
import app.databinding2.ItemMatchAttitudeDistributionLayoutBindingImpl;
import app.databinding2.DividerBinding;
import app.databinding2.EmptyNewsBinding;
import app.databinding2.EmptyStateBinding;
import app.databinding2.EventRankBinding;
import app.databinding2.FansItemBinding;
import app.databinding2.ItemUserFollowBindingImpl;
import app.databinding2.ItemFindAdBindingImpl;
import app.databinding2.FeedbackBinding;
import app.databinding2.FindHotMatchItemBinding;
import app.databinding2.ItemFindTabLayoutBindingImpl;
import app.databinding2.ItemFindOpreationBindingImpl;
import app.databinding2.FindSaiKuPostItemBinding;
import app.databinding2.FullHalfRateBinding;
import app.databinding2.GoalRateBinding;
import app.databinding2.HomeAttitudeEmptyBinding;
import app.databinding2.HomeAttitudeGodItemBinding;
import app.databinding2.HomeTabBinding;
import app.databinding2.HomeTournamentBinding;
import app.databinding2.LiveScoreItemBinding;
import app.databinding2.ItemAttitudeFooterBindingImpl;
import app.databinding2.LoadingPageBinding;
import app.databinding2.ItemMatchAttitudeLayoutBindingImpl;
import app.databinding2.ItemMatchAttitudeTitleLayoutBindingImpl;
import app.databinding2.MatchInfoBinding;
import app.databinding2.MatchItemBinding;
import app.databinding2.ModuleUserPushsetActivityBindingImpl;
import app.databinding2.MatchListBinding;
import app.databinding2.MatchPointsRankBinding;
import app.databinding2.ItemAnalysisMatchRecentBindingImpl;
import app.databinding2.MatchStatisticsBinding;
import app.databinding2.ModuleMatchDetailFragmentStatisticsBindingImpl;
import app.databinding2.MatchTypeItemBinding;
import app.databinding2.ItemMatchMirinoLayoutBindingImpl;
import app.databinding2.MiriNoAttitudeBinding;
import app.databinding2.MsgItemBinding;
import app.databinding2.ItemLiveViewEmptyBindingImpl;
import app.databinding2.NameItemBinding;
import app.databinding2.NameTextBinding;
import app.databinding2.OddsBFDetailBinding;
import app.databinding2.OddsBfPieBinding;
import app.databinding2.OddsBfTradeBinding;
import app.databinding2.OddsChangeBinding;
import app.databinding2.OddsDetailsBinding;
import app.databinding2.OddsItemBinding;
import app.databinding2.ItemMatchOddsOpBindingImpl;
import app.databinding2.ItemOddsContentLayoutBindingImpl;
import app.databinding2.ItemOddsTitleLayoutBindingImpl;
import app.databinding2.OddsOPBindingImpl;
import app.databinding2.ItemMatchOddsOpFooterBindingImpl;
import app.databinding2.OddsOpDetailBinding;
import app.databinding2.PhotoDialogBinding;
import app.databinding2.PlayerItemBinding;
import app.databinding2.PlayerNameBinding;
import app.databinding2.PlayerRankBinding;
import app.databinding2.ItemAnalysisMatchItemScoreColorBindingImpl;
import app.databinding2.RankLadderItemBinding;
import app.databinding2.ItemDataPlayEventBindingImpl;
import app.databinding2.RecordAttitudeItemBinding;
import app.databinding2.RecordNewsBinding;
import app.databinding2.RecyclerEmptyBinding;
import app.databinding2.RefreshListBinding;
import app.databinding2.ModuleLoadingRecyclerFragmentBindingImpl;
import app.databinding2.RoundItemBinding;
import app.databinding2.RoundListBinding;
import app.databinding2.RvTableBinding;
import app.databinding2.SaikuPostItemBinding;
import app.databinding2.ScorePieBinding;
import app.databinding2.SeasonItemBinding;
import app.databinding2.SeasonTabLayoutBinding;
import app.databinding2.ShooterInfoBinding;
import app.databinding2.SingleContainerBinding;
import app.databinding2.SingleViewBinding;
import app.databinding2.ItemSkillAttDefBindingImpl;
import app.databinding2.ItemStatisticsListLayoutBindingImpl;
import app.databinding2.ItemStatisticsLayoutBindingImpl;
import app.databinding2.StatisticsSummaryBinding;
import app.databinding2.SysMessageItemBinding;
import app.databinding2.ItemLivePagerCategoryLayoutBindingImpl;
import app.databinding2.TableLoadingBinding;
import app.databinding2.ModuleDataShooterFragmentBindingImpl;
import app.databinding2.TableRowBinding;
import app.databinding2.ItemDataIntegralBindingImpl;
import app.databinding2.TeamNameBinding;
import app.databinding2.TeamStatsBinding;
import app.databinding2.ItemDataPlayRankTitleBindingImpl;
import app.databinding2.ItemOddsFooterLayoutBindingImpl;
import app.databinding2.ItemOddsDescribeLayoutBindingImpl;
import app.databinding2.TitleItemBinding;
import app.databinding2.TitleTextBinding;
import app.databinding2.TitledListBinding;
import app.databinding2.ToolbarBinding;
import app.databinding2.ToolbarContainerBinding;
import app.databinding2.ToolbarLogoBinding;
import app.databinding2.ModuleUserFragmentBindingImpl;
import app.databinding2.UserInfoBinding;
import app.databinding2.ModuleUserLogoutActivityBindingImpl;
import app.databinding2.UtmostItemBinding;
import app.databinding2.ItemUtmostMatchBindingImpl;
import app.databinding3.BannerCardBinding;
import app.databinding3.CardConstraintBinding;
import app.databinding3.CardFrameBinding;
import app.databinding3.CardViewBinding;
import app.databinding3.RootViewBinding;
import app.match.detail.databinding.AnalysisListBinding;
import app.user.binding.UserModuleBinding;
import app.databinding2.AgreementDialogBindingImpl;
import app.databinding2.AttitudeListBinding;
import app.databinding2.ActivityAttitudeRankBindingImpl;
import app.databinding2.DateListBindingImpl;
import app.databinding2.DialogCardBinding;
import app.databinding2.DialogConfirmBinding;
import app.databinding2.FootballMatchInfoBinding;
import app.databinding2.FutureMatchBinding;
import app.databinding2.FutureMatchItemBinding;
import app.databinding2.HistoryAnalysisBinding;
import app.databinding2.LeagueDetailBinding;
import app.databinding2.ListRefreshBinding;
import app.databinding2.FragmentHomeTabBindingImpl;
import app.databinding2.FragmentMatchAttitudeLayoutBindingImpl;
import app.databinding2.LoadingListBindingImpl;
import app.databinding2.LoginBinding;
import app.databinding2.FragmentUserLoginSmsCodeBindingImpl;
import app.databinding2.LogoutBinding;
import app.databinding2.MatchHistoryItemBinding;
import app.databinding2.ModuleUserCenterActivityBinding;
import app.databinding2.OddsBfBinding;
import app.databinding2.PersonAttitudeBinding;
import app.databinding2.PointsRankBinding;
import app.databinding2.ItemAnalysisMatchItemPointsRankHead2BindingImpl;
import app.databinding2.PointsRankChildBindingImpl;
import app.databinding2.PointsRankItemBinding;
import app.databinding2.ItemAnalysisMatchItemPointsRankCommon2BindingImpl;
import app.databinding2.ProgressLayoutBinding;
import app.databinding2.RadioGroupBinding;
import app.databinding2.ShareDialogBinding;
import app.databinding2.MiriNoAssistantDetailBinding;
import app.databinding2.MiriNoPersonBinding;
import app.databinding2.SignatureEditBindingImpl;
import app.databinding2.SignatureLayoutBinding;
import app.databinding2.SkillAttDefBinding;
import app.databinding2.FragmentMatchDetailSkillBindingImpl;
import app.databinding2.SplitListBinding;
import app.databinding2.TabLayoutBinding;
import app.databinding2.TabToolbarBinding;
import app.databinding2.TitleBarBinding;
import app.databinding2.DialogOddsDxExplainLayoutBindingImpl;
import app.databinding2.DialogOddsOpExplainLayoutBindingImpl;
import app.databinding2.ToolbarHostBinding;
import app.databinding2.ToolbarRecyclerBinding;
import app.databinding2.UtmostListBinding;
import app.ui.binding.ImageDialogBindingImpl;
import app.ui.binding.ItemBindingImpl;
import app.ui.binding.RecyclerDialogBindingImpl;
import app.attitude.binding.ItemAttitudeBindingImpl;
import app.attitude.binding.TournamentAttitudeBindingImpl;
import app.lottery.client.module.home.TournamentBindingImpl;
import app.home.find.saiku.SaiKuAccountFragmentBindingImpl;
import app.home.find.saiku.SaiKuAccountItemBindingImpl;
import app.ui.binding2.ListLayoutBinding;
import app.match.detail.databinding.AnalysisContentBindingImpl;
import app.match.detail.databinding.ModuleMatchDetailFragmentBattlearrayBindingImpl;
import app.match.detail.databinding.ChatRoomBinding;
import app.match.detail.databinding.MatchDetailBinding;
import app.match.detail.databinding.NewsItemBindingImpl;
import app.match.detail.databinding.PointsRanBinding;
import app.match.battle.api.BattleArrayPlayerBinding;
import app.match.chatroom.binding.ChatMessageBinding;
import app.match.chatroom.binding.ChatRoomStatusBinding;
import app.match.detail.odds.op.OddsDetailsBindingImpl;
import app.ui.binding3.WebBinding;
import app.player.ui.PlayerControllerBindingImpl;
import app.player.ui.TextOverlayBindingImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state: every table is static, so all instances share the same
 * layoutIds, built when the class is initialised, and the same two lookup maps, built when first
 * touched. For a layout to work, three places must agree: its local-number constant, its put into
 * layoutIds, and a case in the group method its number is routed to.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as an unregistered layout. A layout given 0 would never be bound. These
   * are compile-time constants used as case labels, so two constants with the same value would
   * land in the same group switch and fail to compile as duplicate labels.
   */
  private static final int LAYOUT_ACTIVITYATTITUDERANK = 1;

  private static final int LAYOUT_ACTIVITYATTITUDERANKEXPLAIN = 2;

  private static final int LAYOUT_ACTIVITYODDSDETAILS = 3;

  private static final int LAYOUT_ACTIVITYRECORD = 4;

  private static final int LAYOUT_ACTIVITYSENDATTITUDE = 5;

  /**
   * Number 6 is routed by (6 - 1) / 50 = 0, so its case lives in bindFirstGroup like every number
   * up to 50.
   */
  private static final int LAYOUT_ACTIVITYSHUJIAASSISTANT = 6;

  private static final int LAYOUT_ACTIVITYSHUJIAPERSONPAGE = 7;

  private static final int LAYOUT_ACTIVITYSTATISTICSLIST = 8;

  private static final int LAYOUT_ACTIVITYSYSMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYUTMOST = 10;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 11;

  private static final int LAYOUT_DIALOGANALYSISSCORERANK = 12;

  private static final int LAYOUT_DIALOGMATCHLIVESRCSELECT = 13;

  private static final int LAYOUT_DIALOGMATCHLIVESRCSELECTITEM = 14;

  private static final int LAYOUT_DIALOGNOTIFICATIONSWITCH = 15;

  private static final int LAYOUT_DIALOGODDSDXEXPLAINLAYOUT = 16;

  private static final int LAYOUT_DIALOGODDSOPEXPLAINLAYOUT = 17;

  private static final int LAYOUT_DIALOGODDSYPEXPLAINLAYOUT = 18;

  private static final int LAYOUT_DIALOGSETUSERINFO = 19;

  private static final int LAYOUT_DIALOGSTATISTICSDETAIL = 20;

  private static final int LAYOUT_DIALOGTIP = 21;

  private static final int LAYOUT_DIALOGUSERLOGOUT = 22;

  private static final int LAYOUT_DIALOGUSERSIGNATURE = 23;

  private static final int LAYOUT_FRAGMENTDIALOGARGEEMENT = 24;

  private static final int LAYOUT_FRAGMENTDIALOGATTITUDEBOTTOMSELECT = 25;

  private static final int LAYOUT_FRAGMENTDIALOGMATCHNOTICE = 26;

  private static final int LAYOUT_FRAGMENTDIALOGSHARE = 27;

  /**
   * Numbers 24 to 27 and 28 to 30 are all below 51, so adding a case for any of them anywhere but
   * bindFirstGroup would never be reached from getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTHOMETAB = 28;

  private static final int LAYOUT_FRAGMENTHOMETABATTITUDE = 29;

  private static final int LAYOUT_FRAGMENTMATCHATTITUDELAYOUT = 30;

  private static final int LAYOUT_FRAGMENTMATCHDETAILODDS = 31;

  private static final int LAYOUT_FRAGMENTMATCHDETAILODDSBF = 32;

  private static final int LAYOUT_FRAGMENTMATCHDETAILODDSOP = 33;

  private static final int LAYOUT_FRAGMENTMATCHDETAILSKILL = 34;

  private static final int LAYOUT_FRAGMENTMATCHDETAILSKILLATTANDDEF = 35;

  private static final int LAYOUT_FRAGMENTODDSLISTLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTRECORDLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTSHUJIAATTITUDE = 38;

  private static final int LAYOUT_FRAGMENTTOURNAMENTALL = 39;

  private static final int LAYOUT_FRAGMENTUSERLOGINJIGUANG = 40;

  private static final int LAYOUT_FRAGMENTUSERLOGINSMSCODE = 41;

  private static final int LAYOUT_ITEMANALYSISMATCHFUTURE = 42;

  private static final int LAYOUT_ITEMANALYSISMATCHHISTORY = 43;

  private static final int LAYOUT_ITEMANALYSISMATCHITEMFUTURE = 44;

  private static final int LAYOUT_ITEMANALYSISMATCHITEMHISTORY = 45;

  private static final int LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKCOLOR = 46;

  private static final int LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKCOMMON1 = 47;

  private static final int LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKCOMMON2 = 48;

  private static final int LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKHEAD1 = 49;

  /**
   * 50 is the last number handled by bindFirstGroup, since (50 - 1) / 50 = 0; subtracting 1 first
   * is what keeps the exact multiple of fifty in the lower group.
   */
  private static final int LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKHEAD2 = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 sends it to bindSecondGroup. Its case must sit
   * there and not beside number 50, or getDataBinder would return null for it.
   */
  private static final int LAYOUT_ITEMANALYSISMATCHITEMSCORECOLOR = 51;

  private static final int LAYOUT_ITEMANALYSISMATCHPOINTSRANK = 52;

  private static final int LAYOUT_ITEMANALYSISMATCHRECENT = 53;

  private static final int LAYOUT_ITEMATTITUDECOMMONHEAD = 54;

  private static final int LAYOUT_ITEMATTITUDEEMPTYLAYOUT = 55;

  private static final int LAYOUT_ITEMATTITUDEFOOTER = 56;

  private static final int LAYOUT_ITEMATTITUDEHOTMASTER = 57;

  private static final int LAYOUT_ITEMATTITUDEHOTMASTERITEM = 58;

  private static final int LAYOUT_ITEMATTITUDELAYOUT = 59;

  private static final int LAYOUT_ITEMATTITUDENODATA = 60;

  private static final int LAYOUT_ITEMATTITUDENOLOGIN = 61;

  private static final int LAYOUT_ITEMATTITUDERANK = 62;

  private static final int LAYOUT_ITEMATTITUDERECODELAYOUT = 63;

  private static final int LAYOUT_ITEMCOMMONNODATA = 64;

  /**
   * Numbers 64 and 78 are paired with layouts that both build the same binding class in
   * bindSecondGroup, so a change to that class affects both layouts.
   */
  private static final int LAYOUT_ITEMCOMMONTITLEPOPLAYOUT = 65;

  private static final int LAYOUT_ITEMDATAINTEGRAL = 66;

  private static final int LAYOUT_ITEMDATAINTEGRALBOTTOM = 67;

  private static final int LAYOUT_ITEMDATAINTEGRALHEADER = 68;

  private static final int LAYOUT_ITEMDATAPLAYEVENT = 69;

  private static final int LAYOUT_ITEMDATAPLAYRANK = 70;

  private static final int LAYOUT_ITEMDATAPLAYRANKTITLE = 71;

  private static final int LAYOUT_ITEMDATAROUND = 72;

  private static final int LAYOUT_ITEMDATASEASON = 73;

  private static final int LAYOUT_ITEMDATASEASONCHOOSE = 74;

  private static final int LAYOUT_ITEMDATASHOOTER = 75;

  private static final int LAYOUT_ITEMDATASHOOTERHEADER = 76;

  private static final int LAYOUT_ITEMDATATABLE = 77;

  private static final int LAYOUT_ITEMDATATABLEBOTTOM = 78;

  private static final int LAYOUT_ITEMDATATABLEHEADER = 79;

  private static final int LAYOUT_ITEMEMPTY = 80;

  private static final int LAYOUT_ITEMFINDAD = 81;

  private static final int LAYOUT_ITEMFINDBANNERLAYOUT = 82;

  private static final int LAYOUT_ITEMFINDCATEGORYLAYOUT = 83;

  private static final int LAYOUT_ITEMFINDFOCUSEVENTSLAYOUT = 84;

  private static final int LAYOUT_ITEMFINDOPREATION = 85;

  private static final int LAYOUT_ITEMFINDSAIKUPOSTITEM = 86;

  private static final int LAYOUT_ITEMFINDSAIKUPOSTLAYOUT = 87;

  private static final int LAYOUT_ITEMFINDTABLAYOUT = 88;

  private static final int LAYOUT_ITEMFINDTOURNAMENTHEAD = 89;

  private static final int LAYOUT_ITEMFOCUSCHILDLAYOUT = 90;

  private static final int LAYOUT_ITEMGOALRATELAYOUT = 91;

  private static final int LAYOUT_ITEMHALFRATELAYOUT = 92;

  private static final int LAYOUT_ITEMHOMEATTITUDELAYOUT = 93;

  private static final int LAYOUT_ITEMLIVEPAGERCATEGORYLAYOUT = 94;

  private static final int LAYOUT_ITEMLIVEVIEW = 95;

  private static final int LAYOUT_ITEMLIVEVIEWEMPTY = 96;

  private static final int LAYOUT_ITEMLIVEVIEWHEADER = 97;

  private static final int LAYOUT_ITEMMATCHATTITUDEDISTRIBUTIONLAYOUT = 98;

  private static final int LAYOUT_ITEMMATCHATTITUDELAYOUT = 99;

  /**
   * 100 closes the second block because (100 - 1) / 50 = 1; 101 is the first number that reaches
   * bindThirdGroup.
   */
  private static final int LAYOUT_ITEMMATCHATTITUDETITLELAYOUT = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMMATCHODDSOP = 101;

  private static final int LAYOUT_ITEMMATCHODDSOPFOOTER = 102;

  private static final int LAYOUT_ITEMMATCHODDSOPHEAD = 103;

  /**
   * The constant's name and the layout paired with it differ. The put and the tag check both use
   * item_match_mirino_layout, so search by that resource name to find every place number 104 is
   * used.
   */
  private static final int LAYOUT_ITEMMATCHSHUJIALAYOUT = 104;

  private static final int LAYOUT_ITEMNEWSRECORDLAYOUT = 105;

  private static final int LAYOUT_ITEMODDSBFTRADEALL = 106;

  private static final int LAYOUT_ITEMODDSBFTRADERECENT = 107;

  private static final int LAYOUT_ITEMODDSCONTENTLAYOUT = 108;

  private static final int LAYOUT_ITEMODDSDESCRIBELAYOUT = 109;

  private static final int LAYOUT_ITEMODDSDETAILSCHANGELAYOUT = 110;

  private static final int LAYOUT_ITEMODDSDETAILSCOMPANYLAYOUT = 111;

  private static final int LAYOUT_ITEMODDSDETAILSHEADLAYOUT = 112;

  private static final int LAYOUT_ITEMODDSFOOTERLAYOUT = 113;

  private static final int LAYOUT_ITEMODDSHEADERLAYOUT = 114;

  private static final int LAYOUT_ITEMODDSTITLELAYOUT = 115;

  private static final int LAYOUT_ITEMRANK = 116;

  private static final int LAYOUT_ITEMSCORERATELAYOUT = 117;

  private static final int LAYOUT_ITEMSHUJIAPERSONPAGEATTITUDE = 118;

  private static final int LAYOUT_ITEMSKILLATTDEF = 119;

  private static final int LAYOUT_ITEMSTATISTICSDETAILLAYOUT = 120;

  private static final int LAYOUT_ITEMSTATISTICSLAYOUT = 121;

  private static final int LAYOUT_ITEMSTATISTICSLISTLAYOUT = 122;

  private static final int LAYOUT_ITEMSTATISTICSMATCHSTATISTICS = 123;

  private static final int LAYOUT_ITEMSTATISTICSTEAMSTATISTICS = 124;

  private static final int LAYOUT_ITEMSTATISTICSUTMOSTLAYOUT = 125;

  private static final int LAYOUT_ITEMSYSMESSAGELAYOUT = 126;

  private static final int LAYOUT_ITEMUSERARTICLE = 127;

  private static final int LAYOUT_ITEMUSERBLACKLIST = 128;

  private static final int LAYOUT_ITEMUSERFANS = 129;

  private static final int LAYOUT_ITEMUSERFOLLOW = 130;

  private static final int LAYOUT_ITEMUTMOSTCONTENT = 131;

  private static final int LAYOUT_ITEMUTMOSTMATCH = 132;

  private static final int LAYOUT_LAYOUTCATEGORY = 133;

  private static final int LAYOUT_LAYOUTCATEGORYFIND = 134;

  private static final int LAYOUT_LAYOUTMATCHDETAILBATTLEARRAYPLAYER = 135;

  private static final int LAYOUT_LAYOUTODDSBFTRADEVIEWPAGERALL = 136;

  private static final int LAYOUT_LAYOUTODDSBFTRADEVIEWPAGERCHART = 137;

  private static final int LAYOUT_LAYOUTODDSBFTRADEVIEWPAGERCHARTALL = 138;

  private static final int LAYOUT_LAYOUTODDSOPHEADCOLOR = 139;

  private static final int LAYOUT_LAYOUTPLAYERCOVERCONTROLLER = 140;

  private static final int LAYOUT_LAYOUTPLAYERCOVERERROR = 141;

  private static final int LAYOUT_LAYOUTSHUJIAPERSONPAGELABEL = 142;

  /**
   * Numbers 143 to 146 are four sibling layouts in bindThirdGroup, each bound to a different
   * class, so their order here only matters for which group they fall in.
   */
  private static final int LAYOUT_LAYOUTWIDGETOPERATIONPLACECONTENTADJVHE = 143;

  private static final int LAYOUT_LAYOUTWIDGETOPERATIONPLACECONTENTADTOUTIAO = 144;

  private static final int LAYOUT_LAYOUTWIDGETOPERATIONPLACECONTENTADTUIA = 145;

  private static final int LAYOUT_LAYOUTWIDGETOPERATIONPLACECONTENTBANNER = 146;

  private static final int LAYOUT_MODULEABOUTACTIVITY = 147;

  private static final int LAYOUT_MODULEATTITUDEACTIVITYTOURNAMENTATTITUDE = 148;

  private static final int LAYOUT_MODULEATTITUDEITEMATTITUDE = 149;

  /**
   * 150 is the last number of bindThirdGroup: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_MODULEDATAINTEGRALFRAGMENT = 150;

  /**
   * 151 opens bindFourthGroup: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_MODULEDATAPLAYERRANKFRAGMENT = 151;

  private static final int LAYOUT_MODULEDATASEASONFRAGMENT = 152;

  private static final int LAYOUT_MODULEDATASHOOTERFRAGMENT = 153;

  private static final int LAYOUT_MODULEDATATABLEFRAGMENT = 154;

  private static final int LAYOUT_MODULEFEEDBACKACTIVITY = 155;

  private static final int LAYOUT_MODULEFINDFRAGMENT = 156;

  private static final int LAYOUT_MODULEHOMEACTIVITY = 157;

  private static final int LAYOUT_MODULEHOMEDATAFRAGMENT = 158;

  private static final int LAYOUT_MODULEHOMEFINDFRAGMENTSAIKUACCOUNT = 159;

  private static final int LAYOUT_MODULEHOMEFINDITEMSAIKUACCOUNT = 160;

  private static final int LAYOUT_MODULEHOMELIVEFRAGMENT = 161;

  private static final int LAYOUT_MODULELIVEVIEWFRAGMENT = 162;

  private static final int LAYOUT_MODULELOADINGRECYCLERFRAGMENT = 163;

  private static final int LAYOUT_MODULELOGINACTIVITY = 164;

  private static final int LAYOUT_MODULEMAINHOMETABCOMMONFRAGMENT = 165;

  private static final int LAYOUT_MODULEMATCHDETAILACTIVITY = 166;

  private static final int LAYOUT_MODULEMATCHDETAILBATTLEARRAYITEMPLAYER = 167;

  private static final int LAYOUT_MODULEMATCHDETAILFRAGMENTANALYSIS = 168;

  private static final int LAYOUT_MODULEMATCHDETAILFRAGMENTBATTLEARRAY = 169;

  private static final int LAYOUT_MODULEMATCHDETAILFRAGMENTCHATROOM = 170;

  private static final int LAYOUT_MODULEMATCHDETAILFRAGMENTNEWS = 171;

  private static final int LAYOUT_MODULEMATCHDETAILFRAGMENTSTATISTICS = 172;

  private static final int LAYOUT_MODULEMATCHDETAILITEMCHAT = 173;

  private static final int LAYOUT_MODULEMATCHDETAILITEMCHATHEADER = 174;

  private static final int LAYOUT_MODULEMATCHDETAILITEMNEWS = 175;

  private static final int LAYOUT_MODULEPHOTODIALOG = 176;

  private static final int LAYOUT_MODULESTARTUPACTIVITY = 177;

  private static final int LAYOUT_MODULEUSERCENTERACTIVITY = 178;

  private static final int LAYOUT_MODULEUSEREDITACTIVITY = 179;

  private static final int LAYOUT_MODULEUSERFRAGMENT = 180;

  private static final int LAYOUT_MODULEUSERLOGOUTACTIVITY = 181;

  private static final int LAYOUT_MODULEUSERPUSHSETACTIVITY = 182;

  private static final int LAYOUT_MODULEWEBACTIVITYCLEAN = 183;

  private static final int LAYOUT_TOASTSENDATTITUDELAYOUT = 184;

  private static final int LAYOUT_TOOLBARLAYOUT = 185;

  private static final int LAYOUT_TOOLBARWITHLOGOLAYOUT = 186;

  /**
   * 187 is the highest number and also the starting size of layoutIds. bindFourthGroup is reached
   * by 151 to 200, so 13 more layouts fit before a fifth group method and a case 4 in
   * getDataBinder are needed.
   */
  private static final int LAYOUT_VIEWDIVIDERLAYOUT = 187;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 187 is only an
   * initial capacity; SparseIntArray grows if more entries are put. InnerLayoutIdLookup also reads
   * this table to decide which R.layout fields to index, so the table must be full before that
   * class is first touched.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(187);

  static {
    // A layout left out of these puts makes getDataBinder return null for it and getLayoutId
    // return 0 for its tag, even if a case for it exists in a group method.
    layoutIds.put(R.layout.activity_attitude_rank, LAYOUT_ACTIVITYATTITUDERANK);
    layoutIds.put(R.layout.activity_attitude_rank_explain, LAYOUT_ACTIVITYATTITUDERANKEXPLAIN);
    layoutIds.put(R.layout.activity_odds_details, LAYOUT_ACTIVITYODDSDETAILS);
    layoutIds.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    layoutIds.put(R.layout.activity_send_attitude, LAYOUT_ACTIVITYSENDATTITUDE);
    layoutIds.put(R.layout.activity_shu_jia_assistant, LAYOUT_ACTIVITYSHUJIAASSISTANT);
    layoutIds.put(R.layout.activity_shu_jia_person_page, LAYOUT_ACTIVITYSHUJIAPERSONPAGE);
    layoutIds.put(R.layout.activity_statistics_list, LAYOUT_ACTIVITYSTATISTICSLIST);
    layoutIds.put(R.layout.activity_sys_message, LAYOUT_ACTIVITYSYSMESSAGE);
    layoutIds.put(R.layout.activity_utmost, LAYOUT_ACTIVITYUTMOST);
    // activity_webview gets 11; (11 - 1) / 50 = 0 sends it to bindFirstGroup.
    layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.dialog_analysis_score_rank, LAYOUT_DIALOGANALYSISSCORERANK);
    layoutIds.put(R.layout.dialog_match_live_src_select, LAYOUT_DIALOGMATCHLIVESRCSELECT);
    layoutIds.put(R.layout.dialog_match_live_src_select_item, LAYOUT_DIALOGMATCHLIVESRCSELECTITEM);
    layoutIds.put(R.layout.dialog_notification_switch, LAYOUT_DIALOGNOTIFICATIONSWITCH);
    layoutIds.put(R.layout.dialog_odds_dx_explain_layout, LAYOUT_DIALOGODDSDXEXPLAINLAYOUT);
    layoutIds.put(R.layout.dialog_odds_op_explain_layout, LAYOUT_DIALOGODDSOPEXPLAINLAYOUT);
    layoutIds.put(R.layout.dialog_odds_yp_explain_layout, LAYOUT_DIALOGODDSYPEXPLAINLAYOUT);
    layoutIds.put(R.layout.dialog_set_user_info, LAYOUT_DIALOGSETUSERINFO);
    layoutIds.put(R.layout.dialog_statistics_detail, LAYOUT_DIALOGSTATISTICSDETAIL);
    layoutIds.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    layoutIds.put(R.layout.dialog_user_logout, LAYOUT_DIALOGUSERLOGOUT);
    layoutIds.put(R.layout.dialog_user_signature, LAYOUT_DIALOGUSERSIGNATURE);
    // The resource name is spelled fragment_dialog_argeement here, in the tag literal and in the
    // error text alike; the tag check is an exact, case-sensitive String.equals, so all three must
    // match character for character.
    layoutIds.put(R.layout.fragment_dialog_argeement, LAYOUT_FRAGMENTDIALOGARGEEMENT);
    layoutIds.put(R.layout.fragment_dialog_attitude_bottom_select, LAYOUT_FRAGMENTDIALOGATTITUDEBOTTOMSELECT);
    layoutIds.put(R.layout.fragment_dialog_match_notice, LAYOUT_FRAGMENTDIALOGMATCHNOTICE);
    layoutIds.put(R.layout.fragment_dialog_share, LAYOUT_FRAGMENTDIALOGSHARE);
    layoutIds.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    layoutIds.put(R.layout.fragment_home_tab_attitude, LAYOUT_FRAGMENTHOMETABATTITUDE);
    layoutIds.put(R.layout.fragment_match_attitude_layout, LAYOUT_FRAGMENTMATCHATTITUDELAYOUT);
    layoutIds.put(R.layout.fragment_match_detail_odds, LAYOUT_FRAGMENTMATCHDETAILODDS);
    layoutIds.put(R.layout.fragment_match_detail_odds_bf, LAYOUT_FRAGMENTMATCHDETAILODDSBF);
    layoutIds.put(R.layout.fragment_match_detail_odds_op, LAYOUT_FRAGMENTMATCHDETAILODDSOP);
    layoutIds.put(R.layout.fragment_match_detail_skill, LAYOUT_FRAGMENTMATCHDETAILSKILL);
    layoutIds.put(R.layout.fragment_match_detail_skill_att_and_def, LAYOUT_FRAGMENTMATCHDETAILSKILLATTANDDEF);
    layoutIds.put(R.layout.fragment_odds_list_layout, LAYOUT_FRAGMENTODDSLISTLAYOUT);
    layoutIds.put(R.layout.fragment_record_layout, LAYOUT_FRAGMENTRECORDLAYOUT);
    layoutIds.put(R.layout.fragment_shu_jia_attitude, LAYOUT_FRAGMENTSHUJIAATTITUDE);
    layoutIds.put(R.layout.fragment_tournament_all, LAYOUT_FRAGMENTTOURNAMENTALL);
    layoutIds.put(R.layout.fragment_user_login_ji_guang, LAYOUT_FRAGMENTUSERLOGINJIGUANG);
    layoutIds.put(R.layout.fragment_user_login_sms_code, LAYOUT_FRAGMENTUSERLOGINSMSCODE);
    layoutIds.put(R.layout.item_analysis_match_future, LAYOUT_ITEMANALYSISMATCHFUTURE);
    layoutIds.put(R.layout.item_analysis_match_history, LAYOUT_ITEMANALYSISMATCHHISTORY);
    layoutIds.put(R.layout.item_analysis_match_item_future, LAYOUT_ITEMANALYSISMATCHITEMFUTURE);
    layoutIds.put(R.layout.item_analysis_match_item_history, LAYOUT_ITEMANALYSISMATCHITEMHISTORY);
    layoutIds.put(R.layout.item_analysis_match_item_points_rank_color, LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKCOLOR);
    layoutIds.put(R.layout.item_analysis_match_item_points_rank_common_1, LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKCOMMON1);
    layoutIds.put(R.layout.item_analysis_match_item_points_rank_common_2, LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKCOMMON2);
    layoutIds.put(R.layout.item_analysis_match_item_points_rank_head_1, LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKHEAD1);
    // Last put of the first block: number 50 for item_analysis_match_item_points_rank_head_2.
    layoutIds.put(R.layout.item_analysis_match_item_points_rank_head_2, LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKHEAD2);
    // First put of the second block: number 51 routes to bindSecondGroup.
    layoutIds.put(R.layout.item_analysis_match_item_score_color, LAYOUT_ITEMANALYSISMATCHITEMSCORECOLOR);
    layoutIds.put(R.layout.item_analysis_match_points_rank, LAYOUT_ITEMANALYSISMATCHPOINTSRANK);
    layoutIds.put(R.layout.item_analysis_match_recent, LAYOUT_ITEMANALYSISMATCHRECENT);
    layoutIds.put(R.layout.item_attitude_common_head, LAYOUT_ITEMATTITUDECOMMONHEAD);
    layoutIds.put(R.layout.item_attitude_empty_layout, LAYOUT_ITEMATTITUDEEMPTYLAYOUT);
    layoutIds.put(R.layout.item_attitude_footer, LAYOUT_ITEMATTITUDEFOOTER);
    layoutIds.put(R.layout.item_attitude_hot_master, LAYOUT_ITEMATTITUDEHOTMASTER);
    layoutIds.put(R.layout.item_attitude_hot_master_item, LAYOUT_ITEMATTITUDEHOTMASTERITEM);
    layoutIds.put(R.layout.item_attitude_layout, LAYOUT_ITEMATTITUDELAYOUT);
    layoutIds.put(R.layout.item_attitude_no_data, LAYOUT_ITEMATTITUDENODATA);
    layoutIds.put(R.layout.item_attitude_no_login, LAYOUT_ITEMATTITUDENOLOGIN);
    layoutIds.put(R.layout.item_attitude_rank, LAYOUT_ITEMATTITUDERANK);
    layoutIds.put(R.layout.item_attitude_recode_layout, LAYOUT_ITEMATTITUDERECODELAYOUT);
    layoutIds.put(R.layout.item_common_no_data, LAYOUT_ITEMCOMMONNODATA);
    layoutIds.put(R.layout.item_common_title_pop_layout, LAYOUT_ITEMCOMMONTITLEPOPLAYOUT);
    layoutIds.put(R.layout.item_data_integral, LAYOUT_ITEMDATAINTEGRAL);
    layoutIds.put(R.layout.item_data_integral_bottom, LAYOUT_ITEMDATAINTEGRALBOTTOM);
    layoutIds.put(R.layout.item_data_integral_header, LAYOUT_ITEMDATAINTEGRALHEADER);
    layoutIds.put(R.layout.item_data_play_event, LAYOUT_ITEMDATAPLAYEVENT);
    layoutIds.put(R.layout.item_data_play_rank, LAYOUT_ITEMDATAPLAYRANK);
    layoutIds.put(R.layout.item_data_play_rank_title, LAYOUT_ITEMDATAPLAYRANKTITLE);
    layoutIds.put(R.layout.item_data_round, LAYOUT_ITEMDATAROUND);
    layoutIds.put(R.layout.item_data_season, LAYOUT_ITEMDATASEASON);
    layoutIds.put(R.layout.item_data_season_choose, LAYOUT_ITEMDATASEASONCHOOSE);
    layoutIds.put(R.layout.item_data_shooter, LAYOUT_ITEMDATASHOOTER);
    layoutIds.put(R.layout.item_data_shooter_header, LAYOUT_ITEMDATASHOOTERHEADER);
    // item_data_table gets 77; (77 - 1) / 50 = 1, so bindSecondGroup handles it.
    layoutIds.put(R.layout.item_data_table, LAYOUT_ITEMDATATABLE);
    layoutIds.put(R.layout.item_data_table_bottom, LAYOUT_ITEMDATATABLEBOTTOM);
    layoutIds.put(R.layout.item_data_table_header, LAYOUT_ITEMDATATABLEHEADER);
    layoutIds.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    layoutIds.put(R.layout.item_find_ad, LAYOUT_ITEMFINDAD);
    layoutIds.put(R.layout.item_find_banner_layout, LAYOUT_ITEMFINDBANNERLAYOUT);
    layoutIds.put(R.layout.item_find_category_layout, LAYOUT_ITEMFINDCATEGORYLAYOUT);
    layoutIds.put(R.layout.item_find_focus_events_layout, LAYOUT_ITEMFINDFOCUSEVENTSLAYOUT);
    layoutIds.put(R.layout.item_find_opreation, LAYOUT_ITEMFINDOPREATION);
    layoutIds.put(R.layout.item_find_sai_ku_post_item, LAYOUT_ITEMFINDSAIKUPOSTITEM);
    layoutIds.put(R.layout.item_find_sai_ku_post_layout, LAYOUT_ITEMFINDSAIKUPOSTLAYOUT);
    layoutIds.put(R.layout.item_find_tab_layout, LAYOUT_ITEMFINDTABLAYOUT);
    layoutIds.put(R.layout.item_find_tournament_head, LAYOUT_ITEMFINDTOURNAMENTHEAD);
    layoutIds.put(R.layout.item_focus_child_layout, LAYOUT_ITEMFOCUSCHILDLAYOUT);
    layoutIds.put(R.layout.item_goal_rate_layout, LAYOUT_ITEMGOALRATELAYOUT);
    layoutIds.put(R.layout.item_half_rate_layout, LAYOUT_ITEMHALFRATELAYOUT);
    layoutIds.put(R.layout.item_home_attitude_layout, LAYOUT_ITEMHOMEATTITUDELAYOUT);
    layoutIds.put(R.layout.item_live_pager_category_layout, LAYOUT_ITEMLIVEPAGERCATEGORYLAYOUT);
    layoutIds.put(R.layout.item_live_view, LAYOUT_ITEMLIVEVIEW);
    layoutIds.put(R.layout.item_live_view_empty, LAYOUT_ITEMLIVEVIEWEMPTY);
    layoutIds.put(R.layout.item_live_view_header, LAYOUT_ITEMLIVEVIEWHEADER);
    layoutIds.put(R.layout.item_match_attitude_distribution_layout, LAYOUT_ITEMMATCHATTITUDEDISTRIBUTIONLAYOUT);
    layoutIds.put(R.layout.item_match_attitude_layout, LAYOUT_ITEMMATCHATTITUDELAYOUT);
    layoutIds.put(R.layout.item_match_attitude_title_layout, LAYOUT_ITEMMATCHATTITUDETITLELAYOUT);
    layoutIds.put(R.layout.item_match_odds_op, LAYOUT_ITEMMATCHODDSOP);
    layoutIds.put(R.layout.item_match_odds_op_footer, LAYOUT_ITEMMATCHODDSOPFOOTER);
    layoutIds.put(R.layout.item_match_odds_op_head, LAYOUT_ITEMMATCHODDSOPHEAD);
    // The pairing, not the constant's name, decides the number: item_match_mirino_layout gets 104,
    // and (104 - 1) / 50 = 2 sends it to bindThirdGroup.
    layoutIds.put(R.layout.item_match_mirino_layout, LAYOUT_ITEMMATCHSHUJIALAYOUT);
    layoutIds.put(R.layout.item_news_record_layout, LAYOUT_ITEMNEWSRECORDLAYOUT);
    layoutIds.put(R.layout.item_odds_bf_trade_all, LAYOUT_ITEMODDSBFTRADEALL);
    layoutIds.put(R.layout.item_odds_bf_trade_recent, LAYOUT_ITEMODDSBFTRADERECENT);
    layoutIds.put(R.layout.item_odds_content_layout, LAYOUT_ITEMODDSCONTENTLAYOUT);
    layoutIds.put(R.layout.item_odds_describe_layout, LAYOUT_ITEMODDSDESCRIBELAYOUT);
    layoutIds.put(R.layout.item_odds_details_change_layout, LAYOUT_ITEMODDSDETAILSCHANGELAYOUT);
    layoutIds.put(R.layout.item_odds_details_company_layout, LAYOUT_ITEMODDSDETAILSCOMPANYLAYOUT);
    layoutIds.put(R.layout.item_odds_details_head_layout, LAYOUT_ITEMODDSDETAILSHEADLAYOUT);
    layoutIds.put(R.layout.item_odds_footer_layout, LAYOUT_ITEMODDSFOOTERLAYOUT);
    layoutIds.put(R.layout.item_odds_header_layout, LAYOUT_ITEMODDSHEADERLAYOUT);
    layoutIds.put(R.layout.item_odds_title_layout, LAYOUT_ITEMODDSTITLELAYOUT);
    layoutIds.put(R.layout.item_rank, LAYOUT_ITEMRANK);
    layoutIds.put(R.layout.item_score_rate_layout, LAYOUT_ITEMSCORERATELAYOUT);
    layoutIds.put(R.layout.item_shu_jia_person_page_attitude, LAYOUT_ITEMSHUJIAPERSONPAGEATTITUDE);
    layoutIds.put(R.layout.item_skill_att_def, LAYOUT_ITEMSKILLATTDEF);
    layoutIds.put(R.layout.item_statistics_detail_layout, LAYOUT_ITEMSTATISTICSDETAILLAYOUT);
    layoutIds.put(R.layout.item_statistics_layout, LAYOUT_ITEMSTATISTICSLAYOUT);
    layoutIds.put(R.layout.item_statistics_list_layout, LAYOUT_ITEMSTATISTICSLISTLAYOUT);
    layoutIds.put(R.layout.item_statistics_match_statistics, LAYOUT_ITEMSTATISTICSMATCHSTATISTICS);
    layoutIds.put(R.layout.item_statistics_team_statistics, LAYOUT_ITEMSTATISTICSTEAMSTATISTICS);
    layoutIds.put(R.layout.item_statistics_utmost_layout, LAYOUT_ITEMSTATISTICSUTMOSTLAYOUT);
    layoutIds.put(R.layout.item_sys_message_layout, LAYOUT_ITEMSYSMESSAGELAYOUT);
    layoutIds.put(R.layout.item_user_article, LAYOUT_ITEMUSERARTICLE);
    layoutIds.put(R.layout.item_user_black_list, LAYOUT_ITEMUSERBLACKLIST);
    layoutIds.put(R.layout.item_user_fans, LAYOUT_ITEMUSERFANS);
    layoutIds.put(R.layout.item_user_follow, LAYOUT_ITEMUSERFOLLOW);
    layoutIds.put(R.layout.item_utmost_content, LAYOUT_ITEMUTMOSTCONTENT);
    layoutIds.put(R.layout.item_utmost_match, LAYOUT_ITEMUTMOSTMATCH);
    layoutIds.put(R.layout.layout_category, LAYOUT_LAYOUTCATEGORY);
    layoutIds.put(R.layout.layout_category_find, LAYOUT_LAYOUTCATEGORYFIND);
    layoutIds.put(R.layout.layout_match_detail_battle_array_player, LAYOUT_LAYOUTMATCHDETAILBATTLEARRAYPLAYER);
    layoutIds.put(R.layout.layout_odds_bf_trade_viewpager_all, LAYOUT_LAYOUTODDSBFTRADEVIEWPAGERALL);
    layoutIds.put(R.layout.layout_odds_bf_trade_viewpager_chart, LAYOUT_LAYOUTODDSBFTRADEVIEWPAGERCHART);
    layoutIds.put(R.layout.layout_odds_bf_trade_viewpager_chart_all, LAYOUT_LAYOUTODDSBFTRADEVIEWPAGERCHARTALL);
    layoutIds.put(R.layout.layout_odds_op_head_color, LAYOUT_LAYOUTODDSOPHEADCOLOR);
    layoutIds.put(R.layout.layout_player_cover_controller, LAYOUT_LAYOUTPLAYERCOVERCONTROLLER);
    layoutIds.put(R.layout.layout_player_cover_error, LAYOUT_LAYOUTPLAYERCOVERERROR);
    layoutIds.put(R.layout.layout_shu_jia_person_page_label, LAYOUT_LAYOUTSHUJIAPERSONPAGELABEL);
    layoutIds.put(R.layout.layout_widget_operation_place_content_ad_jv_he, LAYOUT_LAYOUTWIDGETOPERATIONPLACECONTENTADJVHE);
    layoutIds.put(R.layout.layout_widget_operation_place_content_ad_tou_tiao, LAYOUT_LAYOUTWIDGETOPERATIONPLACECONTENTADTOUTIAO);
    layoutIds.put(R.layout.layout_widget_operation_place_content_ad_tuia, LAYOUT_LAYOUTWIDGETOPERATIONPLACECONTENTADTUIA);
    layoutIds.put(R.layout.layout_widget_operation_place_content_banner, LAYOUT_LAYOUTWIDGETOPERATIONPLACECONTENTBANNER);
    layoutIds.put(R.layout.module_about_activity, LAYOUT_MODULEABOUTACTIVITY);
    layoutIds.put(R.layout.module_attitude_activity_tournament_attitude, LAYOUT_MODULEATTITUDEACTIVITYTOURNAMENTATTITUDE);
    layoutIds.put(R.layout.module_attitude_item_attitude, LAYOUT_MODULEATTITUDEITEMATTITUDE);
    // Number 150, the final entry routed to bindThirdGroup; the put just below starts the fourth
    // block at 151.
    layoutIds.put(R.layout.module_data_integral_fragment, LAYOUT_MODULEDATAINTEGRALFRAGMENT);
    layoutIds.put(R.layout.module_data_player_rank_fragment, LAYOUT_MODULEDATAPLAYERRANKFRAGMENT);
    layoutIds.put(R.layout.module_data_season_fragment, LAYOUT_MODULEDATASEASONFRAGMENT);
    layoutIds.put(R.layout.module_data_shooter_fragment, LAYOUT_MODULEDATASHOOTERFRAGMENT);
    layoutIds.put(R.layout.module_data_table_fragment, LAYOUT_MODULEDATATABLEFRAGMENT);
    layoutIds.put(R.layout.module_feed_back_activity, LAYOUT_MODULEFEEDBACKACTIVITY);
    layoutIds.put(R.layout.module_find_fragment, LAYOUT_MODULEFINDFRAGMENT);
    layoutIds.put(R.layout.module_home_activity, LAYOUT_MODULEHOMEACTIVITY);
    layoutIds.put(R.layout.module_home_data_fragment, LAYOUT_MODULEHOMEDATAFRAGMENT);
    layoutIds.put(R.layout.module_home_find_fragment_sai_ku_account, LAYOUT_MODULEHOMEFINDFRAGMENTSAIKUACCOUNT);
    layoutIds.put(R.layout.module_home_find_item_sai_ku_account, LAYOUT_MODULEHOMEFINDITEMSAIKUACCOUNT);
    layoutIds.put(R.layout.module_home_live_fragment, LAYOUT_MODULEHOMELIVEFRAGMENT);
    layoutIds.put(R.layout.module_live_view_fragment, LAYOUT_MODULELIVEVIEWFRAGMENT);
    layoutIds.put(R.layout.module_loading_recycler_fragment, LAYOUT_MODULELOADINGRECYCLERFRAGMENT);
    layoutIds.put(R.layout.module_login_activity, LAYOUT_MODULELOGINACTIVITY);
    layoutIds.put(R.layout.module_main_home_tab_common_fragment, LAYOUT_MODULEMAINHOMETABCOMMONFRAGMENT);
    layoutIds.put(R.layout.module_match_detail_activity, LAYOUT_MODULEMATCHDETAILACTIVITY);
    layoutIds.put(R.layout.module_match_detail_battlearray_item_player, LAYOUT_MODULEMATCHDETAILBATTLEARRAYITEMPLAYER);
    layoutIds.put(R.layout.module_match_detail_fragment_analysis, LAYOUT_MODULEMATCHDETAILFRAGMENTANALYSIS);
    layoutIds.put(R.layout.module_match_detail_fragment_battlearray, LAYOUT_MODULEMATCHDETAILFRAGMENTBATTLEARRAY);
    layoutIds.put(R.layout.module_match_detail_fragment_chatroom, LAYOUT_MODULEMATCHDETAILFRAGMENTCHATROOM);
    layoutIds.put(R.layout.module_match_detail_fragment_news, LAYOUT_MODULEMATCHDETAILFRAGMENTNEWS);
    layoutIds.put(R.layout.module_match_detail_fragment_statistics, LAYOUT_MODULEMATCHDETAILFRAGMENTSTATISTICS);
    layoutIds.put(R.layout.module_match_detail_item_chat, LAYOUT_MODULEMATCHDETAILITEMCHAT);
    layoutIds.put(R.layout.module_match_detail_item_chat_header, LAYOUT_MODULEMATCHDETAILITEMCHATHEADER);
    layoutIds.put(R.layout.module_match_detail_item_news, LAYOUT_MODULEMATCHDETAILITEMNEWS);
    layoutIds.put(R.layout.module_photo_dialog, LAYOUT_MODULEPHOTODIALOG);
    layoutIds.put(R.layout.module_startup_activity, LAYOUT_MODULESTARTUPACTIVITY);
    layoutIds.put(R.layout.module_user_center_activity, LAYOUT_MODULEUSERCENTERACTIVITY);
    layoutIds.put(R.layout.module_user_edit_activity, LAYOUT_MODULEUSEREDITACTIVITY);
    layoutIds.put(R.layout.module_user_fragment, LAYOUT_MODULEUSERFRAGMENT);
    layoutIds.put(R.layout.module_user_logout_activity, LAYOUT_MODULEUSERLOGOUTACTIVITY);
    layoutIds.put(R.layout.module_user_pushset_activity, LAYOUT_MODULEUSERPUSHSETACTIVITY);
    layoutIds.put(R.layout.module_web_activity_clean, LAYOUT_MODULEWEBACTIVITYCLEAN);
    layoutIds.put(R.layout.toast_send_attitude_layout, LAYOUT_TOASTSENDATTITUDELAYOUT);
    layoutIds.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    layoutIds.put(R.layout.toolbar_with_logo_layout, LAYOUT_TOOLBARWITHLOGOLAYOUT);
    // With all 187 puts done, layoutIds.size() is 187, which InnerLayoutIdLookup later uses as the
    // starting size of its map.
    layoutIds.put(R.layout.view_divider_layout, LAYOUT_VIEWDIVIDERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, such as any layout not registered
    // above. Such an id skips the tag check and the group dispatch entirely, and the method
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts. The group methods compare it against a string
      // of the form "layout/NAME_0" built from that layout's resource name.
      final Object tag = view.getTag();
      // A missing tag is reported here with a plain RuntimeException before any group is chosen. A
      // tag that is present but wrong is reported later, by that layout's case, as an
      // IllegalArgumentException that quotes the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are bound in groups of 50, one method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Example: R.layout.item_data_table maps to 77 and (77 - 1) / 50 = 1 selects
        // bindSecondGroup. view_divider_layout maps to 187 and (187 - 1) / 50 = 3 selects
        // bindFourthGroup. Numbers 1 to 50 come here.
        case 0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers local numbers 51 to 100.
        case 1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers local numbers 101 to 150.
        case 2: {
          return bindThirdGroup(component, view, localizedLayoutId, tag);
        }
        // Quotient 3 covers local numbers 151 to 200, of which 151 to 187 are in use.
        case 3: {
          return bindFourthGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered id, and also for a registered number whose group method has no
    // case for it. The switch has no default, so a quotient of 4 or more, from a number above 200,
    // would also end here.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Every case has the same shape: the tag must equal
   * "layout/NAME_0" for that case's layout, and then a new binding is built from component and
   * view. Any other tag throws IllegalArgumentException naming the layout and quoting the received
   * value. The method is public, so a direct call skips the null-tag check in getDataBinder. A
   * null tag then still fails the literal-first equals test and throws IllegalArgumentException
   * instead of NullPointerException.
   */
  public final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // A number outside 1 to 50 matches no case and falls through to the final return null.
    switch(localizedLayoutId) {
      // Number 1, the lowest in this group: (1 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYATTITUDERANK: {
        // A non-String tag also fails here, because String.equals returns false for any object
        // that is not a String with the same characters.
        if ("layout/activity_attitude_rank_0".equals(tag)) {
          return new ActivityAttitudeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attitude_rank is invalid. Received: " + tag);
      }
      // The binding class need not share the layout's name. This layout builds ToolbarHostBinding,
      // and this case is the only place that pairing is fixed, so renaming either side means
      // editing this case and its import.
      case  LAYOUT_ACTIVITYATTITUDERANKEXPLAIN: {
        if ("layout/activity_attitude_rank_explain_0".equals(tag)) {
          return new ToolbarHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attitude_rank_explain is invalid. Received: " + tag);
      }
      // This builds OddsDetailsBindingImpl from app.match.detail.odds.op. The similarly named
      // OddsDetailsBinding from app.databinding2 belongs to item_odds_details_head_layout, number
      // 112. The imports decide which class each name resolves to.
      case  LAYOUT_ACTIVITYODDSDETAILS: {
        if ("layout/activity_odds_details_0".equals(tag)) {
          return new OddsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odds_details is invalid. Received: " + tag);
      }
      // A mismatched tag such as "layout/activity_record_1" reaches the throw below with that text
      // in the message. Only the _0 form is accepted for any layout in this mapper.
      case  LAYOUT_ACTIVITYRECORD: {
        if ("layout/activity_record_0".equals(tag)) {
          return new TabToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDATTITUDE: {
        if ("layout/activity_send_attitude_0".equals(tag)) {
          return new FootballMatchInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_attitude is invalid. Received: " + tag);
      }
      // Number 6. The layout name and the class name share no common part, so find this pairing by
      // the tag literal.
      case  LAYOUT_ACTIVITYSHUJIAASSISTANT: {
        if ("layout/activity_shu_jia_assistant_0".equals(tag)) {
          return new MiriNoAssistantDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shu_jia_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHUJIAPERSONPAGE: {
        if ("layout/activity_shu_jia_person_page_0".equals(tag)) {
          return new MiriNoPersonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shu_jia_person_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTICSLIST: {
        if ("layout/activity_statistics_list_0".equals(tag)) {
          return new ToolbarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistics_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSMESSAGE: {
        if ("layout/activity_sys_message_0".equals(tag)) {
          return new ListRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUTMOST: {
        if ("layout/activity_utmost_0".equals(tag)) {
          return new UtmostListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_utmost is invalid. Received: " + tag);
      }
      // activity_webview binds through ProgressLayoutBinding, while module_web_activity_clean,
      // number 183, binds through WebBinding from app.ui.binding3. The two web layouts are not
      // interchangeable here.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ProgressLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANALYSISSCORERANK: {
        if ("layout/dialog_analysis_score_rank_0".equals(tag)) {
          return new PointsRanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_analysis_score_rank is invalid. Received: " + tag);
      }
      // Each layout has its own case, including this dialog and its item layout numbered 14. One
      // call binds one root view, so the dialog's root and each item root are bound by separate
      // calls.
      case  LAYOUT_DIALOGMATCHLIVESRCSELECT: {
        if ("layout/dialog_match_live_src_select_0".equals(tag)) {
          return new RecyclerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_live_src_select is invalid. Received: " + tag);
      }
      // Number 14 builds ItemBindingImpl from app.ui.binding, the same package as the dialog
      // binding one case above.
      case  LAYOUT_DIALOGMATCHLIVESRCSELECTITEM: {
        if ("layout/dialog_match_live_src_select_item_0".equals(tag)) {
          return new ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_live_src_select_item is invalid. Received: " + tag);
      }
      // The notification-switch dialog builds ImageDialogBindingImpl from app.ui.binding; the
      // class name does not follow the layout name.
      case  LAYOUT_DIALOGNOTIFICATIONSWITCH: {
        if ("layout/dialog_notification_switch_0".equals(tag)) {
          return new ImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_switch is invalid. Received: " + tag);
      }
      // Numbers 16 and 17 build classes named after their layouts, while number 18, two cases
      // below, does not.
      case  LAYOUT_DIALOGODDSDXEXPLAINLAYOUT: {
        if ("layout/dialog_odds_dx_explain_layout_0".equals(tag)) {
          return new DialogOddsDxExplainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_odds_dx_explain_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGODDSOPEXPLAINLAYOUT: {
        if ("layout/dialog_odds_op_explain_layout_0".equals(tag)) {
          return new DialogOddsOpExplainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_odds_op_explain_layout is invalid. Received: " + tag);
      }
      // dialog_odds_yp_explain_layout builds SignatureLayoutBinding, unlike the dx and op explain
      // layouts above, whose classes carry their layout names.
      case  LAYOUT_DIALOGODDSYPEXPLAINLAYOUT: {
        if ("layout/dialog_odds_yp_explain_layout_0".equals(tag)) {
          return new SignatureLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_odds_yp_explain_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETUSERINFO: {
        if ("layout/dialog_set_user_info_0".equals(tag)) {
          return new DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTATISTICSDETAIL: {
        if ("layout/dialog_statistics_detail_0".equals(tag)) {
          return new LeagueDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_statistics_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIP: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERLOGOUT: {
        if ("layout/dialog_user_logout_0".equals(tag)) {
          return new LogoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_logout is invalid. Received: " + tag);
      }
      // The signature dialog builds SignatureEditBindingImpl. The yp explain layout, number 18,
      // builds the separate class SignatureLayoutBinding.
      case  LAYOUT_DIALOGUSERSIGNATURE: {
        if ("layout/dialog_user_signature_0".equals(tag)) {
          return new SignatureEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_signature is invalid. Received: " + tag);
      }
      // Number 24 is where the misspelled resource name is matched; the tag literal must keep that
      // spelling to equal what the root view carries.
      case  LAYOUT_FRAGMENTDIALOGARGEEMENT: {
        if ("layout/fragment_dialog_argeement_0".equals(tag)) {
          return new AgreementDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_argeement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGATTITUDEBOTTOMSELECT: {
        if ("layout/fragment_dialog_attitude_bottom_select_0".equals(tag)) {
          return new RadioGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_attitude_bottom_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGMATCHNOTICE: {
        if ("layout/fragment_dialog_match_notice_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_match_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGSHARE: {
        if ("layout/fragment_dialog_share_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_share is invalid. Received: " + tag);
      }
      // Number 28 builds FragmentHomeTabBindingImpl, whose name follows the layout.
      // module_home_live_fragment, number 161, builds HomeTabBinding, a different class.
      case  LAYOUT_FRAGMENTHOMETAB: {
        if ("layout/fragment_home_tab_0".equals(tag)) {
          return new FragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETABATTITUDE: {
        if ("layout/fragment_home_tab_attitude_0".equals(tag)) {
          return new AttitudeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_attitude is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHATTITUDELAYOUT: {
        if ("layout/fragment_match_attitude_layout_0".equals(tag)) {
          return new FragmentMatchAttitudeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_attitude_layout is invalid. Received: " + tag);
      }
      // Numbers 31 to 33 are three match-detail odds layouts bound to three unrelated classes:
      // TabLayoutBinding, OddsBfBinding and OddsOPBindingImpl.
      case  LAYOUT_FRAGMENTMATCHDETAILODDS: {
        if ("layout/fragment_match_detail_odds_0".equals(tag)) {
          return new TabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_odds is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILODDSBF: {
        if ("layout/fragment_match_detail_odds_bf_0".equals(tag)) {
          return new OddsBfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_odds_bf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILODDSOP: {
        if ("layout/fragment_match_detail_odds_op_0".equals(tag)) {
          return new OddsOPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_odds_op is invalid. Received: " + tag);
      }
      // Numbers 34 and 35 are separate layouts with separate classes, so a change to one binding
      // does not affect the other.
      case  LAYOUT_FRAGMENTMATCHDETAILSKILL: {
        if ("layout/fragment_match_detail_skill_0".equals(tag)) {
          return new FragmentMatchDetailSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_skill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILSKILLATTANDDEF: {
        if ("layout/fragment_match_detail_skill_att_and_def_0".equals(tag)) {
          return new SkillAttDefBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_skill_att_and_def is invalid. Received: " + tag);
      }
      // fragment_odds_list_layout builds LoadingListBindingImpl. The list-style layouts in this
      // mapper each name their own class, so nothing is shared between them.
      case  LAYOUT_FRAGMENTODDSLISTLAYOUT: {
        if ("layout/fragment_odds_list_layout_0".equals(tag)) {
          return new LoadingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_odds_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDLAYOUT: {
        if ("layout/fragment_record_layout_0".equals(tag)) {
          return new DateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_layout is invalid. Received: " + tag);
      }
      // Number 38 builds PersonAttitudeBinding. activity_shu_jia_person_page, number 7, builds
      // MiriNoPersonBinding; they are different classes.
      case  LAYOUT_FRAGMENTSHUJIAATTITUDE: {
        if ("layout/fragment_shu_jia_attitude_0".equals(tag)) {
          return new PersonAttitudeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shu_jia_attitude is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURNAMENTALL: {
        if ("layout/fragment_tournament_all_0".equals(tag)) {
          return new SplitListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_all is invalid. Received: " + tag);
      }
      // Numbers 40 and 41 are two login fragments with different binding classes.
      case  LAYOUT_FRAGMENTUSERLOGINJIGUANG: {
        if ("layout/fragment_user_login_ji_guang_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_login_ji_guang is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLOGINSMSCODE: {
        if ("layout/fragment_user_login_sms_code_0".equals(tag)) {
          return new FragmentUserLoginSmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_login_sms_code is invalid. Received: " + tag);
      }
      // Numbers 42 and 43 are the outer future and history layouts. Their inner item layouts, 44
      // and 45, build their own classes in the next two cases.
      case  LAYOUT_ITEMANALYSISMATCHFUTURE: {
        if ("layout/item_analysis_match_future_0".equals(tag)) {
          return new FutureMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_match_future is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANALYSISMATCHHISTORY: {
        if ("layout/item_analysis_match_history_0".equals(tag)) {
          return new HistoryAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_match_history is invalid. Received: " + tag);
      }
      // The inner future item builds FutureMatchItemBinding, distinct from FutureMatchBinding
      // built for number 42.
      case  LAYOUT_ITEMANALYSISMATCHITEMFUTURE: {
        if ("layout/item_analysis_match_item_future_0".equals(tag)) {
          return new FutureMatchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_match_item_future is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANALYSISMATCHITEMHISTORY: {
        if ("layout/item_analysis_match_item_history_0".equals(tag)) {
          return new MatchHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_match_item_history is invalid. Received: " + tag);
      }
      // Number 46 builds PointsRankBinding, while item_analysis_match_points_rank, number 52 in
      // bindSecondGroup, builds MatchPointsRankBinding.
      case  LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKCOLOR: {
        if ("layout/item_analysis_match_item_points_rank_color_0".equals(tag)) {
          return new PointsRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_match_item_points_rank_color is invalid. Received: " + tag);
      }
      // Number 47 is the first of four points-rank layouts whose class pairings are set out in the
      // comment two cases below.
      case  LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKCOMMON1: {
        if ("layout/item_analysis_match_item_points_rank_common_1_0".equals(tag)) {
          return new PointsRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_match_item_points_rank_common_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKCOMMON2: {
        if ("layout/item_analysis_match_item_points_rank_common_2_0".equals(tag)) {
          // Similar layouts map to differently named classes: common_1 goes to PointsRankItemBinding,
          // common_2 to ItemAnalysisMatchItemPointsRankCommon2BindingImpl, head_1 to
          // PointsRankChildBindingImpl and head_2 to ItemAnalysisMatchItemPointsRankHead2BindingImpl.
          // Check each case before swapping classes between these layouts.
          return new ItemAnalysisMatchItemPointsRankCommon2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_match_item_points_rank_common_2 is invalid. Received: " + tag);
      }
      // Number 49: the head_1 layout.
      case  LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKHEAD1: {
        if ("layout/item_analysis_match_item_points_rank_head_1_0".equals(tag)) {
          return new PointsRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_match_item_points_rank_head_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANALYSISMATCHITEMPOINTSRANKHEAD2: {
        if ("layout/item_analysis_match_item_points_rank_head_2_0".equals(tag)) {
          return new ItemAnalysisMatchItemPointsRankHead2BindingImpl(component, view);
        }
        // Number 50 ends the first group; (50 - 1) / 50 = 0 still routes it here, and number 51
        // goes to bindSecondGroup.
        throw new IllegalArgumentException("The tag for item_analysis_match_item_points_rank_head_2 is invalid. Received: " + tag);
      }
    }
    // Every case above either returns or throws, so this null is returned only for a number with
    // no case in this group, such as one passed by a direct call.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 from the table means an unregistered layout, and such ids
    // skip the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for a registered layout. A null tag there
      // throws, just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload builds no binding for any layout. Every input that does not throw above ends
    // here with null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns the mapper from androidx.databinding.library.baseAdapters as the only dependency in
    // the list that the data binding runtime reads from this mapper. Each call creates a new list
    // and a new instance.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /** DataBindingUtil.bind(View) asks for the layout of a root tag "layout/NAME_0"; 0 when unknown. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag. It returns before InnerLayoutIdLookup
    // is touched, so it never triggers that class's reflection scan.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line initialises InnerLayoutIdLookup and so runs its
    // reflection scan; later calls are a plain HashMap lookup. Example: "layout/activity_record_0"
    // gives R.layout.activity_record, while "layout/activity_record_1", or the tag of a layout not
    // in layoutIds, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the map, which becomes 0 here rather than being unboxed into
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so only ids 0 and 21 produce a
    // name and every other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The BR names the code states: "_all" is always 0, and 21 is the item variable. */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below; keys are the integer ids passed to
     * convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(21, "item");
    }
  }

  /** Tag "layout/NAME_0" to R.layout.NAME, for every layout registered in layoutIds. */
  private static class InnerLayoutIdLookup {
    /**
     * The map is sized from layoutIds.size(), 187 here, because the loop adds at most one key per
     * registered layout. Reading layoutIds is valid because this nested class is initialised only
     * on first use. Any instance method call, getLayoutId included, comes after the outer class's
     * static block has already filled layoutIds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(layoutIds.size());

    static {
      // getFields returns every public field of R.layout; the indexOfKey test below keeps only
      // those whose value is a key of layoutIds.
      for (Field field : R.layout.class.getFields()) {
        try {
          // The R fields are static, so null is passed as the target object, and getInt returns
          // the resource id stored in the field.
          int id = field.getInt(null);
          // indexOfKey is negative when the key is absent, so only registered layouts get an
          // entry. An R.layout field outside the table, such as one from a dependency, is skipped
          // and its tag resolves to 0.
          if (layoutIds.indexOfKey(id) >= 0) {
            // Builds the same string the group methods compare against: field activity_record
            // becomes "layout/activity_record_0". The key here follows the R field name
            // automatically, but each case's tag literal is written by hand and must be edited to
            // match after a rename.
            sKeys.put("layout/" + field.getName() + "_0", id);
          }
        } catch (IllegalAccessException e) {
          // IllegalAccessException is checked, so it is rethrown unchecked. Thrown from a static
          // initializer, it surfaces as ExceptionInInitializerError on first use, and later uses
          // of this class then fail with NoClassDefFoundError.
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /**
   * Handles local numbers 51 to 100 by the same rule as bindFirstGroup: an exact tag match builds
   * the binding, and any other tag throws IllegalArgumentException quoting the tag. A number
   * outside that range returns null.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51: (51 - 1) / 50 = 1, the first number routed here.
      case  LAYOUT_ITEMANALYSISMATCHITEMSCORECOLOR: {
        if ("layout/item_analysis_match_item_score_color_0".equals(tag)) {
          return new ItemAnalysisMatchItemScoreColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_match_item_score_color is invalid. Received: " + tag);
      }
      // Number 52 builds MatchPointsRankBinding, a different class from the PointsRankBinding
      // built for number 46.
      case  LAYOUT_ITEMANALYSISMATCHPOINTSRANK: {
        if ("layout/item_analysis_match_points_rank_0".equals(tag)) {
          return new MatchPointsRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_match_points_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANALYSISMATCHRECENT: {
        if ("layout/item_analysis_match_recent_0".equals(tag)) {
          return new ItemAnalysisMatchRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_match_recent is invalid. Received: " + tag);
      }
      // The attitude items, numbers 54 to 63, each build their own class. None of them reuses a
      // class from another attitude layout.
      case  LAYOUT_ITEMATTITUDECOMMONHEAD: {
        if ("layout/item_attitude_common_head_0".equals(tag)) {
          return new AttitudeHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attitude_common_head is invalid. Received: " + tag);
      }
      // The empty attitude layout builds EmptyNewsBinding and the no-login layout, two cases
      // below, builds EmptyStateBinding; each empty-style layout names its own class here.
      case  LAYOUT_ITEMATTITUDEEMPTYLAYOUT: {
        if ("layout/item_attitude_empty_layout_0".equals(tag)) {
          return new EmptyNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attitude_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTITUDEFOOTER: {
        if ("layout/item_attitude_footer_0".equals(tag)) {
          return new ItemAttitudeFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attitude_footer is invalid. Received: " + tag);
      }
      // Number 57 builds AttitudeBinding, while its inner item layout, number 58 in the next case,
      // builds ItemAttitudeHotMasterItemBindingImpl.
      case  LAYOUT_ITEMATTITUDEHOTMASTER: {
        if ("layout/item_attitude_hot_master_0".equals(tag)) {
          return new AttitudeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attitude_hot_master is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTITUDEHOTMASTERITEM: {
        if ("layout/item_attitude_hot_master_item_0".equals(tag)) {
          return new ItemAttitudeHotMasterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attitude_hot_master_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTITUDELAYOUT: {
        if ("layout/item_attitude_layout_0".equals(tag)) {
          return new AttitudeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attitude_layout is invalid. Received: " + tag);
      }
      // The no-data attitude layout builds HomeAttitudeEmptyBinding. The generic
      // item_common_no_data, number 64, builds DividerBinding instead.
      case  LAYOUT_ITEMATTITUDENODATA: {
        if ("layout/item_attitude_no_data_0".equals(tag)) {
          return new HomeAttitudeEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attitude_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTITUDENOLOGIN: {
        if ("layout/item_attitude_no_login_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attitude_no_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTITUDERANK: {
        if ("layout/item_attitude_rank_0".equals(tag)) {
          return new HomeAttitudeGodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attitude_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTITUDERECODELAYOUT: {
        if ("layout/item_attitude_recode_layout_0".equals(tag)) {
          return new RecordAttitudeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attitude_recode_layout is invalid. Received: " + tag);
      }
      // DividerBinding also serves item_data_table_bottom, number 78, so its constructor receives
      // roots from two different layouts. A change to that class has to fit both.
      case  LAYOUT_ITEMCOMMONNODATA: {
        if ("layout/item_common_no_data_0".equals(tag)) {
          return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONTITLEPOPLAYOUT: {
        if ("layout/item_common_title_pop_layout_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_title_pop_layout is invalid. Received: " + tag);
      }
      // Numbers 66 to 68 are the integral row, bottom and header, and they build three different
      // classes.
      case  LAYOUT_ITEMDATAINTEGRAL: {
        if ("layout/item_data_integral_0".equals(tag)) {
          return new ItemDataIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATAINTEGRALBOTTOM: {
        if ("layout/item_data_integral_bottom_0".equals(tag)) {
          return new SingleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_integral_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATAINTEGRALHEADER: {
        if ("layout/item_data_integral_header_0".equals(tag)) {
          return new NameTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_integral_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATAPLAYEVENT: {
        if ("layout/item_data_play_event_0".equals(tag)) {
          return new ItemDataPlayEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_play_event is invalid. Received: " + tag);
      }
      // Numbers 70 and 71 are the play-rank row and its title; only the title builds an Impl class
      // named after the layout.
      case  LAYOUT_ITEMDATAPLAYRANK: {
        if ("layout/item_data_play_rank_0".equals(tag)) {
          return new PlayerRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_play_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATAPLAYRANKTITLE: {
        if ("layout/item_data_play_rank_title_0".equals(tag)) {
          return new ItemDataPlayRankTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_play_rank_title is invalid. Received: " + tag);
      }
      // Numbers 72 to 74 build RoundItemBinding, MatchItemBinding and SeasonItemBinding. The
      // season layout pairs with MatchItemBinding, not SeasonItemBinding, so follow the tag, not
      // the class name.
      case  LAYOUT_ITEMDATAROUND: {
        if ("layout/item_data_round_0".equals(tag)) {
          return new RoundItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_round is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATASEASON: {
        if ("layout/item_data_season_0".equals(tag)) {
          return new MatchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_season is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATASEASONCHOOSE: {
        if ("layout/item_data_season_choose_0".equals(tag)) {
          return new SeasonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_season_choose is invalid. Received: " + tag);
      }
      // The shooter row and its header, 75 and 76, build ShooterInfoBinding and NameItemBinding.
      case  LAYOUT_ITEMDATASHOOTER: {
        if ("layout/item_data_shooter_0".equals(tag)) {
          return new ShooterInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_shooter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATASHOOTERHEADER: {
        if ("layout/item_data_shooter_header_0".equals(tag)) {
          return new NameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_shooter_header is invalid. Received: " + tag);
      }
      // Traced from getDataBinder: R.layout.item_data_table maps to 77, and (77 - 1) / 50 = 1
      // lands here. The tag "layout/item_data_table_0" matches and a new TableRowBinding is
      // returned; tag "layout/item_data_table_1" would throw with that text in the message.
      case  LAYOUT_ITEMDATATABLE: {
        if ("layout/item_data_table_0".equals(tag)) {
          return new TableRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_table is invalid. Received: " + tag);
      }
      // Second use of DividerBinding. item_common_no_data, number 64, builds the same class, so
      // this is the one class in the mapper shared by two layouts.
      case  LAYOUT_ITEMDATATABLEBOTTOM: {
        if ("layout/item_data_table_bottom_0".equals(tag)) {
          return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_table_bottom is invalid. Received: " + tag);
      }
      // The table header, number 79, builds TeamNameBinding. The three table layouts, 77 to 79,
      // therefore use three classes, one of them shared with another layout.
      case  LAYOUT_ITEMDATATABLEHEADER: {
        if ("layout/item_data_table_header_0".equals(tag)) {
          return new TeamNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_table_header is invalid. Received: " + tag);
      }
      // item_empty builds RootViewBinding from app.databinding3, a different package from most
      // bindings in this group.
      case  LAYOUT_ITEMEMPTY: {
        if ("layout/item_empty_0".equals(tag)) {
          return new RootViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      // Numbers 81 to 89 are find-page items. Only numbers 81, 85 and 88 build Impl classes named
      // after their layouts.
      case  LAYOUT_ITEMFINDAD: {
        if ("layout/item_find_ad_0".equals(tag)) {
          return new ItemFindAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDBANNERLAYOUT: {
        if ("layout/item_find_banner_layout_0".equals(tag)) {
          return new BannerDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDCATEGORYLAYOUT: {
        if ("layout/item_find_category_layout_0".equals(tag)) {
          return new MatchTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_category_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDFOCUSEVENTSLAYOUT: {
        if ("layout/item_find_focus_events_layout_0".equals(tag)) {
          return new MatchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_focus_events_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDOPREATION: {
        if ("layout/item_find_opreation_0".equals(tag)) {
          return new ItemFindOpreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_opreation is invalid. Received: " + tag);
      }
      // The _item resource builds SaikuPostItemBinding, while the _layout resource in the next
      // case builds FindSaiKuPostItemBinding. Match edits to the tag string, not the class name.
      case  LAYOUT_ITEMFINDSAIKUPOSTITEM: {
        if ("layout/item_find_sai_ku_post_item_0".equals(tag)) {
          return new SaikuPostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_sai_ku_post_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDSAIKUPOSTLAYOUT: {
        if ("layout/item_find_sai_ku_post_layout_0".equals(tag)) {
          return new FindSaiKuPostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_sai_ku_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDTABLAYOUT: {
        if ("layout/item_find_tab_layout_0".equals(tag)) {
          return new ItemFindTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDTOURNAMENTHEAD: {
        if ("layout/item_find_tournament_head_0".equals(tag)) {
          return new HomeTournamentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_tournament_head is invalid. Received: " + tag);
      }
      // The focus child layout, number 90, builds FindHotMatchItemBinding, and the focus events
      // layout, number 84, builds MatchListBinding.
      case  LAYOUT_ITEMFOCUSCHILDLAYOUT: {
        if ("layout/item_focus_child_layout_0".equals(tag)) {
          return new FindHotMatchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_child_layout is invalid. Received: " + tag);
      }
      // Numbers 91 and 92 build GoalRateBinding and FullHalfRateBinding; number 117 in
      // bindThirdGroup builds the related-looking ScorePieBinding.
      case  LAYOUT_ITEMGOALRATELAYOUT: {
        if ("layout/item_goal_rate_layout_0".equals(tag)) {
          return new GoalRateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goal_rate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHALFRATELAYOUT: {
        if ("layout/item_half_rate_layout_0".equals(tag)) {
          return new FullHalfRateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_half_rate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEATTITUDELAYOUT: {
        if ("layout/item_home_attitude_layout_0".equals(tag)) {
          return new ItemHomeAttitudeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_attitude_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPAGERCATEGORYLAYOUT: {
        if ("layout/item_live_pager_category_layout_0".equals(tag)) {
          return new ItemLivePagerCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_pager_category_layout is invalid. Received: " + tag);
      }
      // Numbers 95 to 97 are the live-view row, its empty state and its header. The header builds
      // PlayerNameBinding, whose name does not follow the layout.
      case  LAYOUT_ITEMLIVEVIEW: {
        if ("layout/item_live_view_0".equals(tag)) {
          return new LiveScoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEVIEWEMPTY: {
        if ("layout/item_live_view_empty_0".equals(tag)) {
          return new ItemLiveViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEVIEWHEADER: {
        if ("layout/item_live_view_header_0".equals(tag)) {
          return new PlayerNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_view_header is invalid. Received: " + tag);
      }
      // Numbers 98 to 100 are match-attitude layouts. All three build Impl classes named after
      // their layouts.
      case  LAYOUT_ITEMMATCHATTITUDEDISTRIBUTIONLAYOUT: {
        if ("layout/item_match_attitude_distribution_layout_0".equals(tag)) {
          return new ItemMatchAttitudeDistributionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_attitude_distribution_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHATTITUDELAYOUT: {
        if ("layout/item_match_attitude_layout_0".equals(tag)) {
          return new ItemMatchAttitudeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_attitude_layout is invalid. Received: " + tag);
      }
      // Number 100, the last one routed here; 101 goes to bindThirdGroup.
      case  LAYOUT_ITEMMATCHATTITUDETITLELAYOUT: {
        if ("layout/item_match_attitude_title_layout_0".equals(tag)) {
          return new ItemMatchAttitudeTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_attitude_title_layout is invalid. Received: " + tag);
      }
    }
    // Every case above returns or throws, so null comes back only for a number with no case here.
    return null;
  }

  /**
   * Handles local numbers 101 to 150 by the same tag-then-construct rule as the other groups; any
   * other number returns null.
   */
  public final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101: (101 - 1) / 50 = 2, the first number routed here.
      case  LAYOUT_ITEMMATCHODDSOP: {
        if ("layout/item_match_odds_op_0".equals(tag)) {
          return new ItemMatchOddsOpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_odds_op is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHODDSOPFOOTER: {
        if ("layout/item_match_odds_op_footer_0".equals(tag)) {
          return new ItemMatchOddsOpFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_odds_op_footer is invalid. Received: " + tag);
      }
      // The head layout of this trio builds OddsOpDetailBinding, while the row and footer above
      // build Impl classes named after their layouts.
      case  LAYOUT_ITEMMATCHODDSOPHEAD: {
        if ("layout/item_match_odds_op_head_0".equals(tag)) {
          return new OddsOpDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_odds_op_head is invalid. Received: " + tag);
      }
      // The case label is the constant whose name differs from the resource. The tag literal still
      // uses item_match_mirino_layout, and the put in the static block ties that resource to 104.
      case  LAYOUT_ITEMMATCHSHUJIALAYOUT: {
        if ("layout/item_match_mirino_layout_0".equals(tag)) {
          return new ItemMatchMirinoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_mirino_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSRECORDLAYOUT: {
        if ("layout/item_news_record_layout_0".equals(tag)) {
          return new RecordNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_record_layout is invalid. Received: " + tag);
      }
      // Numbers 106 and 107 build BetFairTradeBinding and BetFairDetailBinding. The
      // OddsBfTradeBinding at number 137 is a separate class for a separate layout.
      case  LAYOUT_ITEMODDSBFTRADEALL: {
        if ("layout/item_odds_bf_trade_all_0".equals(tag)) {
          return new BetFairTradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_bf_trade_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMODDSBFTRADERECENT: {
        if ("layout/item_odds_bf_trade_recent_0".equals(tag)) {
          return new BetFairDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_bf_trade_recent is invalid. Received: " + tag);
      }
      // Numbers 108, 109, 113 and 115 build Impl classes named after their layouts. The odds
      // details layouts, 110 to 112, and the header at 114 build differently named classes.
      case  LAYOUT_ITEMODDSCONTENTLAYOUT: {
        if ("layout/item_odds_content_layout_0".equals(tag)) {
          return new ItemOddsContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMODDSDESCRIBELAYOUT: {
        if ("layout/item_odds_describe_layout_0".equals(tag)) {
          return new ItemOddsDescribeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_describe_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMODDSDETAILSCHANGELAYOUT: {
        if ("layout/item_odds_details_change_layout_0".equals(tag)) {
          return new OddsChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_details_change_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMODDSDETAILSCOMPANYLAYOUT: {
        if ("layout/item_odds_details_company_layout_0".equals(tag)) {
          return new OddsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_details_company_layout is invalid. Received: " + tag);
      }
      // This is the app.databinding2 OddsDetailsBinding. The OddsDetailsBindingImpl built for
      // activity_odds_details, number 3, comes from another package.
      case  LAYOUT_ITEMODDSDETAILSHEADLAYOUT: {
        if ("layout/item_odds_details_head_layout_0".equals(tag)) {
          return new OddsDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_details_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMODDSFOOTERLAYOUT: {
        if ("layout/item_odds_footer_layout_0".equals(tag)) {
          return new ItemOddsFooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_footer_layout is invalid. Received: " + tag);
      }
      // The odds header layout builds CompanyInfoBinding, while the details company layout, number
      // 111, builds OddsItemBinding.
      case  LAYOUT_ITEMODDSHEADERLAYOUT: {
        if ("layout/item_odds_header_layout_0".equals(tag)) {
          return new CompanyInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMODDSTITLELAYOUT: {
        if ("layout/item_odds_title_layout_0".equals(tag)) {
          return new ItemOddsTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_title_layout is invalid. Received: " + tag);
      }
      // item_rank builds RankLadderItemBinding; the attitude rank layout, number 62, builds
      // HomeAttitudeGodItemBinding.
      case  LAYOUT_ITEMRANK: {
        if ("layout/item_rank_0".equals(tag)) {
          return new RankLadderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORERATELAYOUT: {
        if ("layout/item_score_rate_layout_0".equals(tag)) {
          return new ScorePieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_rate_layout is invalid. Received: " + tag);
      }
      // Number 118 builds MiriNoAttitudeBinding. The two other layouts with the same resource
      // prefix, numbers 7 and 142, build MiriNoPersonBinding and TitleItemBinding.
      case  LAYOUT_ITEMSHUJIAPERSONPAGEATTITUDE: {
        if ("layout/item_shu_jia_person_page_attitude_0".equals(tag)) {
          return new MiriNoAttitudeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shu_jia_person_page_attitude is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKILLATTDEF: {
        if ("layout/item_skill_att_def_0".equals(tag)) {
          return new ItemSkillAttDefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_att_def is invalid. Received: " + tag);
      }
      // Numbers 120 to 125 are statistics layouts. Only 121 and 122 build Impl classes named after
      // their layouts.
      case  LAYOUT_ITEMSTATISTICSDETAILLAYOUT: {
        if ("layout/item_statistics_detail_layout_0".equals(tag)) {
          return new MatchInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICSLAYOUT: {
        if ("layout/item_statistics_layout_0".equals(tag)) {
          return new ItemStatisticsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICSLISTLAYOUT: {
        if ("layout/item_statistics_list_layout_0".equals(tag)) {
          return new ItemStatisticsListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICSMATCHSTATISTICS: {
        if ("layout/item_statistics_match_statistics_0".equals(tag)) {
          return new MatchStatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_match_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICSTEAMSTATISTICS: {
        if ("layout/item_statistics_team_statistics_0".equals(tag)) {
          return new TeamStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_team_statistics is invalid. Received: " + tag);
      }
      // The utmost statistics layout builds StatisticsSummaryBinding, unlike the utmost content
      // and match layouts, 131 and 132, which build UtmostItemBinding and
      // ItemUtmostMatchBindingImpl.
      case  LAYOUT_ITEMSTATISTICSUTMOSTLAYOUT: {
        if ("layout/item_statistics_utmost_layout_0".equals(tag)) {
          return new StatisticsSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_utmost_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSMESSAGELAYOUT: {
        if ("layout/item_sys_message_layout_0".equals(tag)) {
          return new SysMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sys_message_layout is invalid. Received: " + tag);
      }
      // Numbers 127 to 130 are user list items. Only the article and follow rows build Impl
      // classes named after their layouts.
      case  LAYOUT_ITEMUSERARTICLE: {
        if ("layout/item_user_article_0".equals(tag)) {
          return new ItemUserArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBLACKLIST: {
        if ("layout/item_user_black_list_0".equals(tag)) {
          return new BlackListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERFANS: {
        if ("layout/item_user_fans_0".equals(tag)) {
          return new FansItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERFOLLOW: {
        if ("layout/item_user_follow_0".equals(tag)) {
          return new ItemUserFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUTMOSTCONTENT: {
        if ("layout/item_utmost_content_0".equals(tag)) {
          return new UtmostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_utmost_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUTMOSTMATCH: {
        if ("layout/item_utmost_match_0".equals(tag)) {
          return new ItemUtmostMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_utmost_match is invalid. Received: " + tag);
      }
      // layout_category builds RecyclerEmptyBinding and layout_category_find builds
      // TitledListBinding; neither class name follows its layout.
      case  LAYOUT_LAYOUTCATEGORY: {
        if ("layout/layout_category_0".equals(tag)) {
          return new RecyclerEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYFIND: {
        if ("layout/layout_category_find_0".equals(tag)) {
          return new TitledListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_find is invalid. Received: " + tag);
      }
      // Number 135 builds PlayerItemBinding. The battle-array player item in bindFourthGroup,
      // number 167, builds BattleArrayPlayerBinding instead.
      case  LAYOUT_LAYOUTMATCHDETAILBATTLEARRAYPLAYER: {
        if ("layout/layout_match_detail_battle_array_player_0".equals(tag)) {
          return new PlayerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_detail_battle_array_player is invalid. Received: " + tag);
      }
      // Numbers 136 to 138 are three view-pager layouts bound to three classes: OddsBfPieBinding,
      // OddsBfTradeBinding and OddsBFDetailBinding. The differing letter case in the last name is
      // part of the class name as imported.
      case  LAYOUT_LAYOUTODDSBFTRADEVIEWPAGERALL: {
        if ("layout/layout_odds_bf_trade_viewpager_all_0".equals(tag)) {
          return new OddsBfPieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_odds_bf_trade_viewpager_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTODDSBFTRADEVIEWPAGERCHART: {
        if ("layout/layout_odds_bf_trade_viewpager_chart_0".equals(tag)) {
          return new OddsBfTradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_odds_bf_trade_viewpager_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTODDSBFTRADEVIEWPAGERCHARTALL: {
        if ("layout/layout_odds_bf_trade_viewpager_chart_all_0".equals(tag)) {
          return new OddsBFDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_odds_bf_trade_viewpager_chart_all is invalid. Received: " + tag);
      }
      // Number 139 builds ColorNameItemBinding.
      case  LAYOUT_LAYOUTODDSOPHEADCOLOR: {
        if ("layout/layout_odds_op_head_color_0".equals(tag)) {
          return new ColorNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_odds_op_head_color is invalid. Received: " + tag);
      }
      // Numbers 140 and 141 build their classes from app.player.ui rather than the shared binding
      // packages.
      case  LAYOUT_LAYOUTPLAYERCOVERCONTROLLER: {
        if ("layout/layout_player_cover_controller_0".equals(tag)) {
          return new PlayerControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_cover_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYERCOVERERROR: {
        if ("layout/layout_player_cover_error_0".equals(tag)) {
          return new TextOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_cover_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHUJIAPERSONPAGELABEL: {
        if ("layout/layout_shu_jia_person_page_label_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shu_jia_person_page_label is invalid. Received: " + tag);
      }
      // Numbers 143 to 146 each build a different class from app.databinding3, so these layouts
      // cannot be swapped by changing only a tag.
      case  LAYOUT_LAYOUTWIDGETOPERATIONPLACECONTENTADJVHE: {
        if ("layout/layout_widget_operation_place_content_ad_jv_he_0".equals(tag)) {
          return new CardFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_operation_place_content_ad_jv_he is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWIDGETOPERATIONPLACECONTENTADTOUTIAO: {
        if ("layout/layout_widget_operation_place_content_ad_tou_tiao_0".equals(tag)) {
          return new CardConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_operation_place_content_ad_tou_tiao is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWIDGETOPERATIONPLACECONTENTADTUIA: {
        if ("layout/layout_widget_operation_place_content_ad_tuia_0".equals(tag)) {
          return new CardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_operation_place_content_ad_tuia is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWIDGETOPERATIONPLACECONTENTBANNER: {
        if ("layout/layout_widget_operation_place_content_banner_0".equals(tag)) {
          return new BannerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_operation_place_content_banner is invalid. Received: " + tag);
      }
      // Numbers 147 to 149 build Impl classes from three different packages: app.databinding2 and
      // app.attitude.binding.
      case  LAYOUT_MODULEABOUTACTIVITY: {
        if ("layout/module_about_activity_0".equals(tag)) {
          return new ModuleAboutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_about_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEATTITUDEACTIVITYTOURNAMENTATTITUDE: {
        if ("layout/module_attitude_activity_tournament_attitude_0".equals(tag)) {
          return new TournamentAttitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_attitude_activity_tournament_attitude is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEATTITUDEITEMATTITUDE: {
        if ("layout/module_attitude_item_attitude_0".equals(tag)) {
          return new ItemAttitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_attitude_item_attitude is invalid. Received: " + tag);
      }
      // Number 150 ends this group, since (150 - 1) / 50 = 2; 151 starts bindFourthGroup.
      case  LAYOUT_MODULEDATAINTEGRALFRAGMENT: {
        if ("layout/module_data_integral_fragment_0".equals(tag)) {
          return new TableLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_data_integral_fragment is invalid. Received: " + tag);
      }
    }
    // Every case above returns or throws, so this null is only for a number with no case in 101 to
    // 150 or one outside that range.
    return null;
  }

  /**
   * Handles local numbers 151 to 187 by the same tag-then-construct rule. Numbers 188 to 200 would
   * also be routed here and return null until a case is added for them.
   */
  public final ViewDataBinding bindFourthGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 151: (151 - 1) / 50 = 3, the first number routed here.
      case  LAYOUT_MODULEDATAPLAYERRANKFRAGMENT: {
        if ("layout/module_data_player_rank_fragment_0".equals(tag)) {
          return new EventRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_data_player_rank_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEDATASEASONFRAGMENT: {
        if ("layout/module_data_season_fragment_0".equals(tag)) {
          return new RoundListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_data_season_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEDATASHOOTERFRAGMENT: {
        if ("layout/module_data_shooter_fragment_0".equals(tag)) {
          return new ModuleDataShooterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_data_shooter_fragment is invalid. Received: " + tag);
      }
      // The four data fragments, 151 to 154, each build a different class. Only the shooter
      // fragment's class is named after its layout.
      case  LAYOUT_MODULEDATATABLEFRAGMENT: {
        if ("layout/module_data_table_fragment_0".equals(tag)) {
          return new RvTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_data_table_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEFEEDBACKACTIVITY: {
        if ("layout/module_feed_back_activity_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_feed_back_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEFINDFRAGMENT: {
        if ("layout/module_find_fragment_0".equals(tag)) {
          return new LoadingPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_find_fragment is invalid. Received: " + tag);
      }
      // The home activity layout builds TournamentBindingImpl from app.lottery.client.module.home,
      // not a class named after the layout.
      case  LAYOUT_MODULEHOMEACTIVITY: {
        if ("layout/module_home_activity_0".equals(tag)) {
          return new TournamentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEHOMEDATAFRAGMENT: {
        if ("layout/module_home_data_fragment_0".equals(tag)) {
          return new SeasonTabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_data_fragment is invalid. Received: " + tag);
      }
      // Numbers 159 and 160 build their classes from app.home.find.saiku.
      case  LAYOUT_MODULEHOMEFINDFRAGMENTSAIKUACCOUNT: {
        if ("layout/module_home_find_fragment_sai_ku_account_0".equals(tag)) {
          return new SaiKuAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_find_fragment_sai_ku_account is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEHOMEFINDITEMSAIKUACCOUNT: {
        if ("layout/module_home_find_item_sai_ku_account_0".equals(tag)) {
          return new SaiKuAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_find_item_sai_ku_account is invalid. Received: " + tag);
      }
      // module_home_live_fragment builds HomeTabBinding. fragment_home_tab, number 28, builds
      // FragmentHomeTabBindingImpl; they are different classes.
      case  LAYOUT_MODULEHOMELIVEFRAGMENT: {
        if ("layout/module_home_live_fragment_0".equals(tag)) {
          return new HomeTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_home_live_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULELIVEVIEWFRAGMENT: {
        if ("layout/module_live_view_fragment_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_live_view_fragment is invalid. Received: " + tag);
      }
      // Number 163 is the only fragment in this group whose loading-list layout builds an Impl
      // class named after it.
      case  LAYOUT_MODULELOADINGRECYCLERFRAGMENT: {
        if ("layout/module_loading_recycler_fragment_0".equals(tag)) {
          return new ModuleLoadingRecyclerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_loading_recycler_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULELOGINACTIVITY: {
        if ("layout/module_login_activity_0".equals(tag)) {
          return new ToolbarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_login_activity is invalid. Received: " + tag);
      }
      // The common home tab fragment builds ListLayoutBinding from app.ui.binding2.
      case  LAYOUT_MODULEMAINHOMETABCOMMONFRAGMENT: {
        if ("layout/module_main_home_tab_common_fragment_0".equals(tag)) {
          return new ListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_main_home_tab_common_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEMATCHDETAILACTIVITY: {
        if ("layout/module_match_detail_activity_0".equals(tag)) {
          return new MatchDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_match_detail_activity is invalid. Received: " + tag);
      }
      // Number 167 builds BattleArrayPlayerBinding from app.match.battle.api. The similarly named
      // layout_match_detail_battle_array_player, number 135, builds PlayerItemBinding.
      case  LAYOUT_MODULEMATCHDETAILBATTLEARRAYITEMPLAYER: {
        if ("layout/module_match_detail_battlearray_item_player_0".equals(tag)) {
          return new BattleArrayPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_match_detail_battlearray_item_player is invalid. Received: " + tag);
      }
      // Numbers 168 to 175 are match-detail layouts. Their classes come from
      // app.match.detail.databinding and app.match.chatroom.binding, and only some of them are
      // named after their layouts.
      case  LAYOUT_MODULEMATCHDETAILFRAGMENTANALYSIS: {
        if ("layout/module_match_detail_fragment_analysis_0".equals(tag)) {
          return new AnalysisContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_match_detail_fragment_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEMATCHDETAILFRAGMENTBATTLEARRAY: {
        if ("layout/module_match_detail_fragment_battlearray_0".equals(tag)) {
          return new ModuleMatchDetailFragmentBattlearrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_match_detail_fragment_battlearray is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEMATCHDETAILFRAGMENTCHATROOM: {
        if ("layout/module_match_detail_fragment_chatroom_0".equals(tag)) {
          return new ChatRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_match_detail_fragment_chatroom is invalid. Received: " + tag);
      }
      // The news fragment builds AnalysisListBinding, while the analysis fragment, number 168,
      // builds AnalysisContentBindingImpl.
      case  LAYOUT_MODULEMATCHDETAILFRAGMENTNEWS: {
        if ("layout/module_match_detail_fragment_news_0".equals(tag)) {
          return new AnalysisListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_match_detail_fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEMATCHDETAILFRAGMENTSTATISTICS: {
        if ("layout/module_match_detail_fragment_statistics_0".equals(tag)) {
          return new ModuleMatchDetailFragmentStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_match_detail_fragment_statistics is invalid. Received: " + tag);
      }
      // The chat item and its header, 173 and 174, build classes from app.match.chatroom.binding.
      case  LAYOUT_MODULEMATCHDETAILITEMCHAT: {
        if ("layout/module_match_detail_item_chat_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_match_detail_item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEMATCHDETAILITEMCHATHEADER: {
        if ("layout/module_match_detail_item_chat_header_0".equals(tag)) {
          return new ChatRoomStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_match_detail_item_chat_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEMATCHDETAILITEMNEWS: {
        if ("layout/module_match_detail_item_news_0".equals(tag)) {
          return new NewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_match_detail_item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEPHOTODIALOG: {
        if ("layout/module_photo_dialog_0".equals(tag)) {
          return new PhotoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_photo_dialog is invalid. Received: " + tag);
      }
      // The startup activity layout builds UserModuleBinding from app.user.binding.
      case  LAYOUT_MODULESTARTUPACTIVITY: {
        if ("layout/module_startup_activity_0".equals(tag)) {
          return new UserModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_startup_activity is invalid. Received: " + tag);
      }
      // This class has no Impl suffix, unlike the other module_user layouts in this group, which
      // build Impl classes named after them.
      case  LAYOUT_MODULEUSERCENTERACTIVITY: {
        if ("layout/module_user_center_activity_0".equals(tag)) {
          return new ModuleUserCenterActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_user_center_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEUSEREDITACTIVITY: {
        if ("layout/module_user_edit_activity_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_user_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEUSERFRAGMENT: {
        if ("layout/module_user_fragment_0".equals(tag)) {
          return new ModuleUserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_user_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEUSERLOGOUTACTIVITY: {
        if ("layout/module_user_logout_activity_0".equals(tag)) {
          return new ModuleUserLogoutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_user_logout_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEUSERPUSHSETACTIVITY: {
        if ("layout/module_user_pushset_activity_0".equals(tag)) {
          return new ModuleUserPushsetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_user_pushset_activity is invalid. Received: " + tag);
      }
      // module_web_activity_clean builds WebBinding from app.ui.binding3, separate from the
      // ProgressLayoutBinding used for activity_webview, number 11.
      case  LAYOUT_MODULEWEBACTIVITYCLEAN: {
        if ("layout/module_web_activity_clean_0".equals(tag)) {
          return new WebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_web_activity_clean is invalid. Received: " + tag);
      }
      // The toast layout builds MsgItemBinding.
      case  LAYOUT_TOASTSENDATTITUDELAYOUT: {
        if ("layout/toast_send_attitude_layout_0".equals(tag)) {
          return new MsgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_send_attitude_layout is invalid. Received: " + tag);
      }
      // Numbers 185 and 186 are the two toolbar layouts, bound to ToolbarBinding and
      // ToolbarLogoBinding.
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHLOGOLAYOUT: {
        if ("layout/toolbar_with_logo_layout_0".equals(tag)) {
          return new ToolbarLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_logo_layout is invalid. Received: " + tag);
      }
      // Number 187, the highest in use: (187 - 1) / 50 = 3 routes it here.
      case  LAYOUT_VIEWDIVIDERLAYOUT: {
        if ("layout/view_divider_layout_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_divider_layout is invalid. Received: " + tag);
      }
    }
    // Returns null for a number from 151 to 200 with no case, or for any other number passed by a
    // direct call.
    return null;
  }
}
