/*
 * Turns a layout resource id and an inflated root view into a matching binding object. A static
 * table maps each known resource id to a dense local number from 1 to 178. getDataBinder reads the
 * root view's tag and splits the local number into blocks of fifty: blocks 0 and 1 go to
 * bindLayoutGroupOne and bindLayoutGroupTwo, and blocks 2 and 3 are handled inline. Each case
 * first checks that the tag names the expected layout and folder. It then calls either a short
 * constructor or a longer one fed with casts of the array from p, and calls invalidateAll last.
 * Unknown ids yield null, and the base adapters mapper is the one dependency listed.
 */
package com.renmetix.androidcore;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import adapters.BackgroundAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.article.ArticleWebView;
import com.renmetix.androidcore.engine.inserts.articles.ArticlesBricksView;
import com.renmetix.androidcore.engine.inserts.carousel.ArticlesCarouselView;
import com.renmetix.androidcore.engine.table.TableView;
import com.renmetix.androidcore.grid.PagedGridView;
import com.renmetix.androidcore.grid.ReversePagedRowsView;
import com.renmetix.androidcore.grid.StandardGridView;
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.ortiz.touchview.TouchImageView;

import app.ui.binding.AppBarBinding3;
import app.ui.binding.AgendaBinding;
import app.ui.binding.AgendaContentBinding;
import app.ui.binding.AgendaMasterBinding;
import app.ui.binding.AppBarBinding;
import app.ui.binding.ArticleBodyBinding;
import app.ui.binding.ArticleFabBinding;
import app.ui.binding.ArticleHeaderBinding;
import app.ui.binding.ArticleHolder;
import app.ui.binding.ArticleScreenBinding;
import app.ui.binding.BirthdaysBinding;
import app.ui.binding.BirthdaysBinding2;
import app.ui.binding.CollapsingGridBinding;
import app.ui.binding.CollapsingNavbarBinding;
import app.ui.binding.CollapsingNavbarBinding2;
import app.ui.binding.CollapsingNavbarBinding4;
import app.ui.binding.CollapsingTabsBinding;
import app.ui.binding.CollapsingToolbarBinding;
import app.ui.binding.CommentBinding;
import app.ui.binding.ComposeBinding;
import app.ui.binding.ConversationFragmentBinding;
import app.ui.binding.DatePickerRowBinding;
import app.ui.binding.GridScreenBinding;
import app.ui.binding.GridScreenBinding2;
import app.ui.binding.ImageCaptionBinding;
import app.ui.binding.ItemBindingImpl;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemVisibilityBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.MagazineFragmentBinding;
import app.ui.binding.MagazineFragmentBinding2;
import app.ui.binding.MagazineScreenBinding;
import app.ui.binding.MagazineSeparatorBinding;
import app.ui.binding.MessengerSeparatorBinding;
import app.ui.binding.NavbarBinding;
import app.ui.binding.NotificationGridBinding;
import app.ui.binding.ObvaVexBinding2;
import app.ui.binding.PagedGridBinding;
import app.ui.binding.PagedRowsBinding;
import app.ui.binding.ProfileCardBinding2;
import app.ui.binding.ProgressBinding;
import app.ui.binding.RefreshableGridBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.SearchListBinding;
import app.ui.binding.StatusBinding;
import app.ui.binding.SummaryBinding;
import app.ui.binding.SwitchRowBinding;
import app.ui.binding.TabsBinding;
import app.ui.binding.ThreadDetailBinding;
import app.ui.binding.ThumbnailBinding;
import app.ui.binding.ToolbarPagerBinding;
import app.ui.binding.ArticleBinding;
import app.ui.binding.ArticleDateBinding;
import bindings.ArticleMetaFieldItemBinding;
import app.ui.binding.ArticleTeaserBinding;
import app.ui.binding.TableAppBarBinding;
import bindings.BarConversationBinding;
import bindings.BarWelcomeButtonBinding;
import app.ui.binding.BlockBindingImpl;
import bindings.ButtonMenuItemBinding;
import app.ui.binding.CardItemBinding2;
import bindings.CellArticleListRowBinding;
import bindings.CellBirthdayProfileBinding;
import bindings.CellBricksItemNormalBinding;
import bindings.CellCardArticleBinding;
import bindings.CellCardsArticleItemBinding;
import bindings.CellChannelEventThumbBinding;
import bindings.CellChannelFramedTitleThumbBinding;
import bindings.CellChannelIconBannerBinding;
import bindings.CellChannelIconThumbBinding;
import bindings.CellChannelListBinding;
import bindings.CellChannelThumbBinding;
import bindings.CellChannelTitleThumbBinding;
import bindings.CellCompactArticleBinding;
import bindings.CellConversationGroupMessageInBinding;
import bindings.CellConversationGroupMessageOutBinding;
import bindings.CellConversationMessageInBinding;
import bindings.CellConversationMessageOutBinding;
import bindings.CellFlexArticleBinding;
import bindings.CellFlexReporterpostBinding;
import bindings.CellLoginInsertBinding;
import bindings.CellRobinBoxArticleRowBinding;
import bindings.CellRobinBoxSocialRowBinding;
import bindings.CellSearchResultItemBinding;
import app.ui.binding.ChannelCardBindingImpl;
import app.ui.binding.ChannelRowBinding;
import app.ui.binding.CollapsingNavbarBinding5;
import app.ui.binding.CollapsingPluginBinding;
import app.ui.binding.ComponentDataBinding;
import app.ui.binding.ContentCellBinding;
import app.ui.binding.ContentItemBinding;
import app.ui.binding.ItemBadgeBinding;
import app.ui.binding.ConversationListBinding;
import databinding.SearchBindingImpl;
import bindings.FragmentAppDisabledBinding;
import bindings.FragmentBasicTableBinding;
import bindings.FragmentContentBinding;
import bindings.FragmentEditPostTagsBinding;
import bindings.FragmentEditUserProfileBinding;
import bindings.FragmentGroupConversationParticipantsBinding;
import bindings.FragmentNewPersonalConversationBinding;
import bindings.IconButtonBinding;
import app.ui.binding.ImageTextCardBinding;
import bindings.InsertCellBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.ItemTeaserBinding;
import app.ui.binding.MessengerMasterBinding;
import bindings.NotificationGridBindingStub;
import app.ui.binding.NotificationsBinding;
import app.ui.binding.ObvaVexBinding;
import app.ui.binding.ObvaVexItemBinding;
import app.ui.binding.ObvaVexRowBinding;
import app.ui.binding.ProfileHeaderBinding;
import app.ui.binding.ProfileItemBinding;
import app.ui.binding.QuizResultBinding;
import bindings.SearchEmptyBinding;
import app.ui.binding.SearchResultsBinding2;
import app.ui.binding.SectionBinding;
import app.ui.binding.SectionDetailBinding;
import app.ui.binding.SectionSearchBinding;
import app.ui.binding.SectionTableBinding;
import app.ui.binding.TabbedPagerBinding;
import app.ui.binding.ListItemBinding2;
import bindings.TableMenuItemBinding;
import app.ui.binding.SectionBinding2;
import bindings.TableUserProfileMenuItemBinding;
import app.ui.binding.ThreadItemBinding;
import app.ui.binding.VideoLoginBinding;
import bindings.WizardArticleStepBinding;
import bindings.WizardPluginStepBinding;
import databinding.IntroPageBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper with one lookup table and three dispatch methods that share it. The
 * local ids declared below are the only values the switches compare against, so a case label and
 * its table entry must use the same constant. A layout whose resource id is missing from the table
 * is never reached, whatever case exists for it. Every field is static, so no per-instance state
 * exists and one instance can serve any number of getDataBinder calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 upward, in the same order as the table entries. The value 0 stays
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * anything not greater than 0 as unknown. Dispatch divides (id - 1) by 50, so renumbering a
   * constant can move its case into another block, where the switch that now receives it has no
   * matching case and returns null.
   */
  private static final int LAYOUT_ACTIVITYCORE = 1;

  private static final int LAYOUT_AGENDAEMPTYVIEW = 2;

  private static final int LAYOUT_AGENDAMASTERVIEW = 3;

  private static final int LAYOUT_ARTICLEMETAFIELDITEM = 4;

  private static final int LAYOUT_BARCONVERSATION = 5;

  private static final int LAYOUT_BARWELCOMEBUTTON = 6;

  private static final int LAYOUT_BIRTHDAYSMASTER = 7;

  private static final int LAYOUT_BLOCKEDCONTENTVIEW = 8;

  private static final int LAYOUT_BOOKMARKSEMPTYVIEW = 9;

  private static final int LAYOUT_BUTTONMENUITEM = 10;

  private static final int LAYOUT_CELLADINSERT = 11;

  private static final int LAYOUT_CELLAGENDAHEADER = 12;

  private static final int LAYOUT_CELLARTICLELISTROW = 13;

  private static final int LAYOUT_CELLARTICLETHUMB = 14;

  private static final int LAYOUT_CELLARTICLESBARINSERT = 15;

  private static final int LAYOUT_CELLARTICLESBRICKSINSERT = 16;

  private static final int LAYOUT_CELLARTICLESCAROUSELINSERT = 17;

  private static final int LAYOUT_CELLBASICPROFILE = 18;

  private static final int LAYOUT_CELLBIRTHDAYPROFILE = 19;

  private static final int LAYOUT_CELLBRICKSITEMNORMAL = 20;

  private static final int LAYOUT_CELLBRICKSITEMTOP = 21;

  private static final int LAYOUT_CELLBULLETINCAROUSELINSERT = 22;

  private static final int LAYOUT_CELLCARDARTICLE = 23;

  private static final int LAYOUT_CELLCARDSARTICLEITEM = 24;

  private static final int LAYOUT_CELLCARDSCAROUSELINSERT = 25;

  private static final int LAYOUT_CELLCAROUSELITEMNORMAL = 26;

  private static final int LAYOUT_CELLCAROUSELITEMTITLEBOX = 27;

  private static final int LAYOUT_CELLCHANNELEVENTTHUMB = 28;

  private static final int LAYOUT_CELLCHANNELFRAMEDTITLETHUMB = 29;

  private static final int LAYOUT_CELLCHANNELICONBANNER = 30;

  private static final int LAYOUT_CELLCHANNELICONTHUMB = 31;

  private static final int LAYOUT_CELLCHANNELLIST = 32;

  private static final int LAYOUT_CELLCHANNELTHUMB = 33;

  private static final int LAYOUT_CELLCHANNELTITLETHUMB = 34;

  private static final int LAYOUT_CELLCHANNELSGRIDINSERT = 35;

  private static final int LAYOUT_CELLCHANNELSSECTIONHEADER = 36;

  private static final int LAYOUT_CELLCOMMENT = 37;

  private static final int LAYOUT_CELLCOMPACTARTICLE = 38;

  private static final int LAYOUT_CELLCOMPOSABLEITEM = 39;

  private static final int LAYOUT_CELLCONVERSATIONAUTOGROUPITEM = 40;

  private static final int LAYOUT_CELLCONVERSATIONGROUPITEM = 41;

  private static final int LAYOUT_CELLCONVERSATIONGROUPMESSAGEIN = 42;

  private static final int LAYOUT_CELLCONVERSATIONGROUPMESSAGEOUT = 43;

  private static final int LAYOUT_CELLCONVERSATIONITEM = 44;

  private static final int LAYOUT_CELLCONVERSATIONMESSAGEIN = 45;

  private static final int LAYOUT_CELLCONVERSATIONMESSAGEOUT = 46;

  private static final int LAYOUT_CELLCONVERSATIONSYSTEMMESSAGE = 47;

  private static final int LAYOUT_CELLEVENTHEADERINSERT = 48;

  private static final int LAYOUT_CELLFLEXARTICLE = 49;

  /**
   * Local id 50 is the last id of block 0: (50 - 1) / 50 is 0 in integer division, so it is
   * handled by bindLayoutGroupOne, whose final case it is.
   */
  private static final int LAYOUT_CELLFLEXREPORTERPOST = 50;

  /**
   * Local id 51 opens block 1: (51 - 1) / 50 is 1, so its case sits at the top of
   * bindLayoutGroupTwo rather than in the first method.
   */
  private static final int LAYOUT_CELLFLEXSOCIALPOST = 51;

  private static final int LAYOUT_CELLIMAGEINSERT = 52;

  private static final int LAYOUT_CELLLATESTCOMMENT = 53;

  private static final int LAYOUT_CELLLOGININSERT = 54;

  private static final int LAYOUT_CELLROBINBOX = 55;

  private static final int LAYOUT_CELLROBINBOXARTICLEROW = 56;

  private static final int LAYOUT_CELLROBINBOXSOCIALROW = 57;

  private static final int LAYOUT_CELLPLUGININSERT = 58;

  private static final int LAYOUT_CELLPOLLINSERT = 59;

  private static final int LAYOUT_CELLPROFILE = 60;

  private static final int LAYOUT_CELLPROFILEPLACEHOLDER = 61;

  private static final int LAYOUT_CELLQUIZINSERT = 62;

  private static final int LAYOUT_CELLSEARCHRESULTITEM = 63;

  private static final int LAYOUT_CELLSURVEYINSERT = 64;

  private static final int LAYOUT_CELLTAGITEM = 65;

  private static final int LAYOUT_CELLTEXTINSERT = 66;

  private static final int LAYOUT_COMMENTSEMPTYVIEW = 67;

  private static final int LAYOUT_COMPOSEVIEWLAYOUT = 68;

  private static final int LAYOUT_CONSENTITEM = 69;

  private static final int LAYOUT_CONTENTEMPTYVIEW = 70;

  private static final int LAYOUT_CONTEXTBADGE = 71;

  private static final int LAYOUT_DEFAULTCOLLAPSINGNAVBAR = 72;

  private static final int LAYOUT_FRAGMENTAGENDA = 73;

  private static final int LAYOUT_FRAGMENTAGENDAITEMSLIST = 74;

  private static final int LAYOUT_FRAGMENTAPPDEBUG = 75;

  private static final int LAYOUT_FRAGMENTAPPDISABLED = 76;

  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 77;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILMAGAZINE = 78;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILPOPUP = 79;

  private static final int LAYOUT_FRAGMENTARTICLELIKES = 80;

  private static final int LAYOUT_FRAGMENTARTICLESLIST = 81;

  private static final int LAYOUT_FRAGMENTBASICTABLE = 82;

  private static final int LAYOUT_FRAGMENTBIRTHDAYS = 83;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 84;

  private static final int LAYOUT_FRAGMENTCHANNELLIST = 85;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 86;

  private static final int LAYOUT_FRAGMENTCONTENT = 87;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 88;

  private static final int LAYOUT_FRAGMENTEDITPOSTTAGS = 89;

  private static final int LAYOUT_FRAGMENTEDITUSERPROFILE = 90;

  private static final int LAYOUT_FRAGMENTGROUPCONVERSATIONPARTICIPANTS = 91;

  private static final int LAYOUT_FRAGMENTINDEX = 92;

  private static final int LAYOUT_FRAGMENTLATESTREACTIONS = 93;

  private static final int LAYOUT_FRAGMENTLOGIN = 94;

  private static final int LAYOUT_FRAGMENTMAGAZINE = 95;

  private static final int LAYOUT_FRAGMENTMASTERDETAIL = 96;

  private static final int LAYOUT_FRAGMENTMASTERDETAILNOSELECTION = 97;

  private static final int LAYOUT_FRAGMENTMEDIAVIEWER = 98;

  private static final int LAYOUT_FRAGMENTMESSENGER = 99;

  /**
   * Local id 100 gives (100 - 1) / 50 = 1 and is the last case of bindLayoutGroupTwo.
   */
  private static final int LAYOUT_FRAGMENTNEWPERSONALCONVERSATION = 100;

  /**
   * Local id 101 gives (101 - 1) / 50 = 2, which starts the block that getDataBinder switches on
   * inline instead of through a helper method.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTER = 101;

  private static final int LAYOUT_FRAGMENTPEOPLEFINDER = 102;

  private static final int LAYOUT_FRAGMENTPLUGIN = 103;

  private static final int LAYOUT_FRAGMENTPROFILECARD = 104;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 105;

  private static final int LAYOUT_FRAGMENTQUIZ = 106;

  private static final int LAYOUT_FRAGMENTSEARCH = 107;

  private static final int LAYOUT_FRAGMENTSEARCHCHANNELFILTER = 108;

  private static final int LAYOUT_FRAGMENTSEARCHCUSTOMFILTER = 109;

  private static final int LAYOUT_FRAGMENTSEARCHDATEFILTER = 110;

  private static final int LAYOUT_FRAGMENTSEARCHFILTERS = 111;

  private static final int LAYOUT_FRAGMENTSEARCHPAGE = 112;

  private static final int LAYOUT_FRAGMENTSETTINGS = 113;

  private static final int LAYOUT_FRAGMENTTICKET = 114;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 115;

  private static final int LAYOUT_FRAGMENTVIDEOLOGIN = 116;

  private static final int LAYOUT_FRAGMENTWIZARD = 117;

  private static final int LAYOUT_GREETINGNAVBAR = 118;

  private static final int LAYOUT_ICONBUTTON = 119;

  private static final int LAYOUT_INDEXEMPTYVIEW = 120;

  private static final int LAYOUT_LATESTREACTIONSEMPTYVIEW = 121;

  private static final int LAYOUT_MAGAZINEEMPTYVIEW = 122;

  private static final int LAYOUT_MEDIAIMAGEPAGE = 123;

  private static final int LAYOUT_MESSAGEDATEHEADER = 124;

  private static final int LAYOUT_MESSENGEREMPTYVIEW = 125;

  private static final int LAYOUT_MESSENGERMASTER = 126;

  private static final int LAYOUT_NOTIFICATIONCELLITEM = 127;

  private static final int LAYOUT_NOTIFICATIONGROUPROOTVIEW = 128;

  private static final int LAYOUT_NOTIFICATIONSEMPTYVIEW = 129;

  private static final int LAYOUT_PEOPLEFINDERMASTER = 130;

  private static final int LAYOUT_PEOPLEFINDEREMPTYVIEW = 131;

  private static final int LAYOUT_PLUGINEMPTYVIEW = 132;

  private static final int LAYOUT_POPUPPROFILESGRID = 133;

  private static final int LAYOUT_PROFILEACTIONBUTTON = 134;

  private static final int LAYOUT_QUIZOPTINPAGE = 135;

  private static final int LAYOUT_QUIZQUESTIONPAGE = 136;

  private static final int LAYOUT_QUIZRESULTSPAGE = 137;

  private static final int LAYOUT_QUIZTEXTPAGE = 138;

  private static final int LAYOUT_ROWBUTTONTABLEITEM = 139;

  private static final int LAYOUT_ROWPROFILECONTACTINFOITEM = 140;

  private static final int LAYOUT_SEARCHEMPTYVIEW = 141;

  private static final int LAYOUT_TABLE = 142;

  private static final int LAYOUT_TABLEBIRTHDATEPICKERITEM = 143;

  private static final int LAYOUT_TABLECHECKBOXITEM = 144;

  private static final int LAYOUT_TABLEDROPDOWNITEM = 145;

  private static final int LAYOUT_TABLEEDITKEYMENTIONSVALUEITEM = 146;

  private static final int LAYOUT_TABLEEDITKEYMULTILINEVALUEITEM = 147;

  private static final int LAYOUT_TABLEEDITKEYNUMBERVALUEITEM = 148;

  private static final int LAYOUT_TABLEEDITKEYVALUEITEM = 149;

  /**
   * Local id 150 gives 149 / 50 = 2 and is the final case of the inline block 2 switch.
   */
  private static final int LAYOUT_TABLEEDITTAGSBUTTONITEM = 150;

  /**
   * Local id 151 gives 150 / 50 = 3 and opens the last inline block, which runs up to 178.
   */
  private static final int LAYOUT_TABLEIMAGEITEM = 151;

  private static final int LAYOUT_TABLEKEYVALUEITEM = 152;

  private static final int LAYOUT_TABLELANGUAGECHECKBOXITEM = 153;

  private static final int LAYOUT_TABLEMENUITEM = 154;

  private static final int LAYOUT_TABLEMENUVALUEITEM = 155;

  private static final int LAYOUT_TABLENOTIFICATIONGROUPITEM = 156;

  private static final int LAYOUT_TABLEPROFILEAVAILABILITYSTATUSITEM = 157;

  private static final int LAYOUT_TABLEPROFILECARDHEADERITEM = 158;

  private static final int LAYOUT_TABLEPROFILEDETAILACTIONITEM = 159;

  private static final int LAYOUT_TABLEPROFILEFULLPICTUREITEM = 160;

  private static final int LAYOUT_TABLEPROFILEPICTUREITEM = 161;

  private static final int LAYOUT_TABLEPROGRESSITEM = 162;

  private static final int LAYOUT_TABLEPROGRESSBARITEM = 163;

  private static final int LAYOUT_TABLEQUIZANSWERITEM = 164;

  private static final int LAYOUT_TABLEQUIZRESULTITEM = 165;

  private static final int LAYOUT_TABLERATINGITEM = 166;

  private static final int LAYOUT_TABLESECTION = 167;

  private static final int LAYOUT_TABLESWITCHITEM = 168;

  private static final int LAYOUT_TABLETEXTITEM = 169;

  private static final int LAYOUT_TABLEUSERPROFILEMENUITEM = 170;

  private static final int LAYOUT_TABLEWARNINGBANNERITEM = 171;

  private static final int LAYOUT_WIZARDARTICLESTEP = 172;

  private static final int LAYOUT_WIZARDNEWSLETTERSUBSCRIPTIONSTEP = 173;

  private static final int LAYOUT_WIZARDPLUGINSTEP = 174;

  private static final int LAYOUT_WIZARDPREFERENCEOPTIONSSTEP = 175;

  private static final int LAYOUT_WIZARDPROFILEPICKERSTEP = 176;

  private static final int LAYOUT_WIZARDTABLEPROFILEPICTUREITEM = 177;

  /**
   * Highest local id: 177 / 50 = 3, so every id from 1 to 178 falls into one of blocks 0 to 3. A
   * new id of 201 or more would give block 4, which the outer switch in getDataBinder has no case
   * for, so the call would end in return null.
   */
  private static final int LAYOUT_WIZARDWELCOMESTEP = 178;

  /**
   * Keys are layout resource ids and values are the local ids above. The argument 178 is only an
   * initial capacity, so more entries can still be added. The static block fills the array once,
   * and afterwards both getDataBinder overloads only read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(178);

  static {
    // Each put pairs a layout resource with its local id. A resource id that is never put here
    // makes getDataBinder return null for that layout even if a case exists for it. If two puts
    // used the same resource id, the later one would win, because SparseIntArray.put replaces the
    // value of an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.activity_core, LAYOUT_ACTIVITYCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.agenda_empty_view, LAYOUT_AGENDAEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.agenda_master_view, LAYOUT_AGENDAMASTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.article_meta_field_item, LAYOUT_ARTICLEMETAFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.bar_conversation, LAYOUT_BARCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.bar_welcome_button, LAYOUT_BARWELCOMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.birthdays_master, LAYOUT_BIRTHDAYSMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.blocked_content_view, LAYOUT_BLOCKEDCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.bookmarks_empty_view, LAYOUT_BOOKMARKSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.button_menu_item, LAYOUT_BUTTONMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_ad_insert, LAYOUT_CELLADINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_agenda_header, LAYOUT_CELLAGENDAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_article_list_row, LAYOUT_CELLARTICLELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_article_thumb, LAYOUT_CELLARTICLETHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_articles_bar_insert, LAYOUT_CELLARTICLESBARINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_articles_bricks_insert, LAYOUT_CELLARTICLESBRICKSINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_articles_carousel_insert, LAYOUT_CELLARTICLESCAROUSELINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_basic_profile, LAYOUT_CELLBASICPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_birthday_profile, LAYOUT_CELLBIRTHDAYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_bricks_item_normal, LAYOUT_CELLBRICKSITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_bricks_item_top, LAYOUT_CELLBRICKSITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_bulletin_carousel_insert, LAYOUT_CELLBULLETINCAROUSELINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_card_article, LAYOUT_CELLCARDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_cards_article_item, LAYOUT_CELLCARDSARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_cards_carousel_insert, LAYOUT_CELLCARDSCAROUSELINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_carousel_item_normal, LAYOUT_CELLCAROUSELITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_carousel_item_title_box, LAYOUT_CELLCAROUSELITEMTITLEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_channel_event_thumb, LAYOUT_CELLCHANNELEVENTTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_channel_framed_title_thumb, LAYOUT_CELLCHANNELFRAMEDTITLETHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_channel_icon_banner, LAYOUT_CELLCHANNELICONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_channel_icon_thumb, LAYOUT_CELLCHANNELICONTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_channel_list, LAYOUT_CELLCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_channel_thumb, LAYOUT_CELLCHANNELTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_channel_title_thumb, LAYOUT_CELLCHANNELTITLETHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_channels_grid_insert, LAYOUT_CELLCHANNELSGRIDINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_channels_section_header, LAYOUT_CELLCHANNELSSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_comment, LAYOUT_CELLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_compact_article, LAYOUT_CELLCOMPACTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_composable_item, LAYOUT_CELLCOMPOSABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_conversation_auto_group_item, LAYOUT_CELLCONVERSATIONAUTOGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_conversation_group_item, LAYOUT_CELLCONVERSATIONGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_conversation_group_message_in, LAYOUT_CELLCONVERSATIONGROUPMESSAGEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_conversation_group_message_out, LAYOUT_CELLCONVERSATIONGROUPMESSAGEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_conversation_item, LAYOUT_CELLCONVERSATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_conversation_message_in, LAYOUT_CELLCONVERSATIONMESSAGEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_conversation_message_out, LAYOUT_CELLCONVERSATIONMESSAGEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_conversation_system_message, LAYOUT_CELLCONVERSATIONSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_event_header_insert, LAYOUT_CELLEVENTHEADERINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_flex_article, LAYOUT_CELLFLEXARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_flex_reporterpost, LAYOUT_CELLFLEXREPORTERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_flex_socialpost, LAYOUT_CELLFLEXSOCIALPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_image_insert, LAYOUT_CELLIMAGEINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_latest_comment, LAYOUT_CELLLATESTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_login_insert, LAYOUT_CELLLOGININSERT);
    // These three entries use the unqualified resource class name. No other class of that name is
    // imported, so it resolves to the class in this same package, the one the fully qualified
    // entries around them name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_robin_box, LAYOUT_CELLROBINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_robin_box_article_row, LAYOUT_CELLROBINBOXARTICLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_robin_box_social_row, LAYOUT_CELLROBINBOXSOCIALROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_poll_insert, LAYOUT_CELLPOLLINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_profile, LAYOUT_CELLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_profile_placeholder, LAYOUT_CELLPROFILEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_quiz_insert, LAYOUT_CELLQUIZINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_search_result_item, LAYOUT_CELLSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_survey_insert, LAYOUT_CELLSURVEYINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_tag_item, LAYOUT_CELLTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.cell_text_insert, LAYOUT_CELLTEXTINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.comments_empty_view, LAYOUT_COMMENTSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.compose_view_layout, LAYOUT_COMPOSEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.consent_item, LAYOUT_CONSENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.context_badge, LAYOUT_CONTEXTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.default_collapsing_navbar, LAYOUT_DEFAULTCOLLAPSINGNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_agenda, LAYOUT_FRAGMENTAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_agenda_items_list, LAYOUT_FRAGMENTAGENDAITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_app_debug, LAYOUT_FRAGMENTAPPDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_app_disabled, LAYOUT_FRAGMENTAPPDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_article_detail_magazine, LAYOUT_FRAGMENTARTICLEDETAILMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_article_detail_popup, LAYOUT_FRAGMENTARTICLEDETAILPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_article_likes, LAYOUT_FRAGMENTARTICLELIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_articles_list, LAYOUT_FRAGMENTARTICLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_basic_table, LAYOUT_FRAGMENTBASICTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_birthdays, LAYOUT_FRAGMENTBIRTHDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_channel_list, LAYOUT_FRAGMENTCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_edit_post_tags, LAYOUT_FRAGMENTEDITPOSTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_edit_user_profile, LAYOUT_FRAGMENTEDITUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_group_conversation_participants, LAYOUT_FRAGMENTGROUPCONVERSATIONPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_latest_reactions, LAYOUT_FRAGMENTLATESTREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_magazine, LAYOUT_FRAGMENTMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_master_detail, LAYOUT_FRAGMENTMASTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_master_detail_no_selection, LAYOUT_FRAGMENTMASTERDETAILNOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_mediaviewer, LAYOUT_FRAGMENTMEDIAVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_messenger, LAYOUT_FRAGMENTMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_new_personal_conversation, LAYOUT_FRAGMENTNEWPERSONALCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_notification_center, LAYOUT_FRAGMENTNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_people_finder, LAYOUT_FRAGMENTPEOPLEFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_plugin, LAYOUT_FRAGMENTPLUGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_profile_card, LAYOUT_FRAGMENTPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_search_channel_filter, LAYOUT_FRAGMENTSEARCHCHANNELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_search_custom_filter, LAYOUT_FRAGMENTSEARCHCUSTOMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_search_date_filter, LAYOUT_FRAGMENTSEARCHDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_search_filters, LAYOUT_FRAGMENTSEARCHFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_search_page, LAYOUT_FRAGMENTSEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_video_login, LAYOUT_FRAGMENTVIDEOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.fragment_wizard, LAYOUT_FRAGMENTWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.greeting_nav_bar, LAYOUT_GREETINGNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.icon_button, LAYOUT_ICONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.index_empty_view, LAYOUT_INDEXEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.latest_reactions_empty_view, LAYOUT_LATESTREACTIONSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.magazine_empty_view, LAYOUT_MAGAZINEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.media_image_page, LAYOUT_MEDIAIMAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.message_date_header, LAYOUT_MESSAGEDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.messenger_empty_view, LAYOUT_MESSENGEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.messenger_master, LAYOUT_MESSENGERMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.notification_cell_item, LAYOUT_NOTIFICATIONCELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.notification_group_root_view, LAYOUT_NOTIFICATIONGROUPROOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.notifications_empty_view, LAYOUT_NOTIFICATIONSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.people_finder_master, LAYOUT_PEOPLEFINDERMASTER);
    // The resource obvavex_empty_view is keyed to LAYOUT_PEOPLEFINDEREMPTYVIEW. The case for that
    // constant in getDataBinder therefore checks for a tag built from obvavex_empty_view, not from
    // the constant's name, and both must stay in step if either is renamed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.obvavex_empty_view, LAYOUT_PEOPLEFINDEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.plugin_empty_view, LAYOUT_PLUGINEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.popup_profiles_grid, LAYOUT_POPUPPROFILESGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.profile_action_button, LAYOUT_PROFILEACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.quiz_optin_page, LAYOUT_QUIZOPTINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.quiz_question_page, LAYOUT_QUIZQUESTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.quiz_results_page, LAYOUT_QUIZRESULTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.quiz_text_page, LAYOUT_QUIZTEXTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.row_button_table_item, LAYOUT_ROWBUTTONTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.row_profile_contact_info_item, LAYOUT_ROWPROFILECONTACTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.search_empty_view, LAYOUT_SEARCHEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table, LAYOUT_TABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_birthdate_picker_item, LAYOUT_TABLEBIRTHDATEPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_check_box_item, LAYOUT_TABLECHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_dropdown_item, LAYOUT_TABLEDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_edit_key_mentions_value_item, LAYOUT_TABLEEDITKEYMENTIONSVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_edit_key_multiline_value_item, LAYOUT_TABLEEDITKEYMULTILINEVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_edit_key_number_value_item, LAYOUT_TABLEEDITKEYNUMBERVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_edit_key_value_item, LAYOUT_TABLEEDITKEYVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_edit_tags_button_item, LAYOUT_TABLEEDITTAGSBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_image_item, LAYOUT_TABLEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_key_value_item, LAYOUT_TABLEKEYVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_language_check_box_item, LAYOUT_TABLELANGUAGECHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_menu_item, LAYOUT_TABLEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_menu_value_item, LAYOUT_TABLEMENUVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_notification_group_item, LAYOUT_TABLENOTIFICATIONGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_profile_availability_status_item, LAYOUT_TABLEPROFILEAVAILABILITYSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_profile_card_header_item, LAYOUT_TABLEPROFILECARDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_profile_detail_action_item, LAYOUT_TABLEPROFILEDETAILACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_profile_full_picture_item, LAYOUT_TABLEPROFILEFULLPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_profile_picture_item, LAYOUT_TABLEPROFILEPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_progress_item, LAYOUT_TABLEPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_progressbar_item, LAYOUT_TABLEPROGRESSBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_quiz_answer_item, LAYOUT_TABLEQUIZANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_quiz_result_item, LAYOUT_TABLEQUIZRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_rating_item, LAYOUT_TABLERATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_section, LAYOUT_TABLESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_switch_item, LAYOUT_TABLESWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_text_item, LAYOUT_TABLETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_user_profile_menu_item, LAYOUT_TABLEUSERPROFILEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.table_warning_banner_item, LAYOUT_TABLEWARNINGBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.wizard_article_step, LAYOUT_WIZARDARTICLESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.wizard_newsletter_subscription_step, LAYOUT_WIZARDNEWSLETTERSUBSCRIPTIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.wizard_plugin_step, LAYOUT_WIZARDPLUGINSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.wizard_preference_options_step, LAYOUT_WIZARDPREFERENCEOPTIONSSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.wizard_profile_picker_step, LAYOUT_WIZARDPROFILEPICKERSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.wizard_table_profile_picture_item, LAYOUT_WIZARDTABLEPROFILEPICTUREITEM);
    // Last entry. Java runs this static block before any static method of the class can execute,
    // so the dispatch methods always see the complete table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renmetix.androidcore.R.layout.wizard_welcome_step, LAYOUT_WIZARDWELCOMESTEP);
  }

  /**
   * Builds the binding for local ids 1 to 50, and getDataBinder calls it only when (id - 1) / 50
   * is 0. layoutId must be the local id from the table, not a resource id; a raw resource id would
   * match no case and return null. For a known id the tag must equal that layout's exact string,
   * or IllegalArgumentException is thrown. A null tag also throws here, because
   * String.equals(null) is false. Every id from 1 to 50 has a case.
   */
  public static ViewDataBinding bindLayoutGroupOne(int layoutId, View view, Object tag) {
    switch(layoutId) {
      // Two slots are read from the array: index 1 is the ProgressBar handed to ProgressBinding,
      // and index 0 is cast to FrameLayout only to clear its tag. The count 2 passed to p is the
      // highest index used plus one. Every case in this file that reads the array follows this
      // pattern, for example 11 for cell_comment with indices 0 to 10.
      case  LAYOUT_ACTIVITYCORE: {
        // The check is negated so that a mismatch throws early and the build steps run below it.
        // The cases that return a short constructor use the positive form with the same effect:
        // only the exact string passes, whether it is null, another layout's tag or the same
        // layout from another folder.
        if (!"layout/activity_core_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for activity_core is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 2, null, null);
        // The first constructor argument is null here, as in nearly every hand-built case in this
        // file. The component parameter of getDataBinder is never passed into any binding on any
        // path.
        ProgressBinding binding = new ProgressBinding(null, view, (ProgressBar) mappedViews[1]);
        // Setting the mask to -1L turns on all 64 bits before invalidateAll runs. The field's name
        // differs between binding classes (dirtyFlags, mDirtyFlags, dirtyMask, dirtyFlagBase), so
        // a new case must write the field that its own class declares.
        binding.dirtyFlags = -1L;
        // Child tags are cleared after the root's tag was captured in getDataBinder and passed in
        // as a parameter. Clearing a view's tag here cannot change the value this method already
        // compared.
        binding.progressBar.setTag(null);
        ((FrameLayout) mappedViews[0]).setTag(null);
        // x(view) comes after all fields and child tags are set and before invalidateAll. Several
        // cases in blocks 2 and 3 skip it and store the binding on the root with the dataBinding
        // key at this point instead.
        binding.x(view);
        // invalidateAll is the last call before return in every hand-built case, so the binding's
        // fields and mask are fully set when it runs.
        binding.invalidateAll();
        return binding;
      }
      // Simple cases like this one hand the root view to a constructor that takes only the view,
      // and nothing here reads child slots. A mismatched tag falls through to the throw, which
      // passes the received tag and the message text to BackgroundAdapters.concat.
      case  LAYOUT_AGENDAEMPTYVIEW: {
        if ("layout/agenda_empty_view_0".equals(tag)) {
          return new ThumbnailBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for agenda_empty_view is invalid. Received: "));
      }
      case  LAYOUT_AGENDAMASTERVIEW: {
        if (!"layout/agenda_master_view_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for agenda_master_view is invalid. Received: "));
        }
        // The third argument is CollapsingTabsBinding's include table. Slot 3 is cast to
        // AppBarBinding, a binding type, so that slot must hold an included binding rather than a
        // view, or the cast throws ClassCastException. Slot 0 is the CoordinatorLayout, slot 1 the
        // TabLayout and slot 2 the ViewPager2.
        Object[] mappedViews = ViewDataBinding.p(view, 4, CollapsingTabsBinding.includes, null);
        CollapsingTabsBinding binding = new CollapsingTabsBinding(null, view, (CoordinatorLayout) mappedViews[0],
            (AppBarBinding) mappedViews[3], (TabLayout) mappedViews[1], (ViewPager2) mappedViews[2]);
        binding.dirtyFlags = -1L;
        binding.coordinator.setTag(null);
        // The included binding is linked to its parent with containedBy only when the field is
        // non-null, so an empty include slot skips the call instead of throwing
        // NullPointerException. Every include in this file uses the same guard.
        ViewDataBinding navbar = binding.includedBinding;
        if (navbar != null) {
          navbar.containedBy(binding);
        }
        binding.tabLayout.setTag(null);
        binding.viewPager.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ARTICLEMETAFIELDITEM: {
        if ("layout/article_meta_field_item_0".equals(tag)) {
          return new ArticleMetaFieldItemBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for article_meta_field_item is invalid. Received: "));
      }
      case  LAYOUT_BARCONVERSATION: {
        if ("layout/bar_conversation_0".equals(tag)) {
          return new BarConversationBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for bar_conversation is invalid. Received: "));
      }
      case  LAYOUT_BARWELCOMEBUTTON: {
        if ("layout/bar_welcome_button_0".equals(tag)) {
          return new BarWelcomeButtonBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for bar_welcome_button is invalid. Received: "));
      }
      case  LAYOUT_BIRTHDAYSMASTER: {
        if ("layout/birthdays_master_0".equals(tag)) {
          return new ObvaVexBinding2(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for birthdays_master is invalid. Received: "));
      }
      case  LAYOUT_BLOCKEDCONTENTVIEW: {
        if ("layout/blocked_content_view_0".equals(tag)) {
          return new StatusBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for blocked_content_view is invalid. Received: "));
      }
      case  LAYOUT_BOOKMARKSEMPTYVIEW: {
        if ("layout/bookmarks_empty_view_0".equals(tag)) {
          return new ListItemBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for bookmarks_empty_view is invalid. Received: "));
      }
      case  LAYOUT_BUTTONMENUITEM: {
        if ("layout/button_menu_item_0".equals(tag)) {
          return new ButtonMenuItemBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for button_menu_item is invalid. Received: "));
      }
      // ComponentDataBinding gets the ImageView from slot 2 and the TextView from slot 1. The
      // casts below show that mSecondView holds the ImageView and mFirstView the TextView, so the
      // constructor's argument order, not the slot index, decides which field holds which view.
      case  LAYOUT_CELLADINSERT: {
        if (!"layout/cell_ad_insert_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_ad_insert is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 3, null, null);
        ComponentDataBinding binding = new ComponentDataBinding(null, view, (ImageView) mappedViews[2], (TextView) mappedViews[1]);
        binding.mDirtyFlags = -1L;
        ((ImageView) binding.mSecondView).setTag(null);
        ((TextView) binding.mFirstView).setTag(null);
        ((ConstraintLayout) mappedViews[0]).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      // ChannelRowBinding is shared by several layouts. This short form is given 0, and other
      // cases pass 1, 2, 5, 6, 7 and 8, each number only once, so the number is what tells those
      // layouts apart inside the one class.
      case  LAYOUT_CELLAGENDAHEADER: {
        if ("layout/cell_agenda_header_0".equals(tag)) {
          return new ChannelRowBinding(view, 0);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_agenda_header is invalid. Received: "));
      }
      case  LAYOUT_CELLARTICLELISTROW: {
        if ("layout/cell_article_list_row_0".equals(tag)) {
          return new CellArticleListRowBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_article_list_row is invalid. Received: "));
      }
      // ContentItemBinding's short form is used with 0 here, 1 for cell_bricks_item_top and 2 for
      // cell_poll_insert. The quiz page cases build the same class through longer constructors.
      case  LAYOUT_CELLARTICLETHUMB: {
        if ("layout/cell_article_thumb_0".equals(tag)) {
          return new ContentItemBinding(view, 0);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_article_thumb is invalid. Received: "));
      }
      case  LAYOUT_CELLARTICLESBARINSERT: {
        if (!"layout/cell_articles_bar_insert_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_articles_bar_insert is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 2, null, null);
        // BlockBindingImpl serves nine layouts with the numbers 0 to 8, each used once. Numbers 0
        // to 3 come through this four-argument form with one bound view; 4 to 8 come through the
        // view-plus-number form. The bound view's type changes per layout (StandardGridView,
        // ArticlesBricksView, ViewPager2, TextView), so boundView is cast back to whatever type
        // was passed in.
        BlockBindingImpl binding = new BlockBindingImpl(null, view, (StandardGridView) mappedViews[1], 0);
        binding.dirtyMask = -1L;
        ((StandardGridView) binding.boundView).setTag(null);
        ((ConstraintLayout) mappedViews[0]).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CELLARTICLESBRICKSINSERT: {
        if (!"layout/cell_articles_bricks_insert_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_articles_bricks_insert is invalid. Received: "));
        }
        // With a count of 1 only slot 0 exists, so the bricks view is read straight from the array
        // and no separate root cast follows. The same one-slot shape appears for
        // cell_composable_item, compose_view_layout, profile_action_button and table.
        BlockBindingImpl binding = new BlockBindingImpl(null, view, (ArticlesBricksView) ViewDataBinding.p(view, 1, null, null)[0], 1);
        binding.dirtyMask = -1L;
        ((ArticlesBricksView) binding.boundView).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CELLARTICLESCAROUSELINSERT: {
        if (!"layout/cell_articles_carousel_insert_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_articles_carousel_insert is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 2, null, null);
        // The articles carousel and the bulletin carousel share ArticleHolder and differ
        // only in the variant number, 0 or 1.
        ArticleHolder binding = new ArticleHolder(null, view, (ArticlesCarouselView) mappedViews[1], 0);
        binding.dirtyFlags = -1L;
        binding.carouselView.setTag(null);
        ((ConstraintLayout) mappedViews[0]).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      // Five slots reach ContentCellBinding in the order 3, 1, 2, 0, 4. The field casts below must
      // agree with what was passed: mAvatarOrItem is cast to CircularImageView and mIconOrItem to
      // ImageView, the types that only slots 1 and 4 supply. Moving a view in the layout means
      // changing both its index and its cast.
      case  LAYOUT_CELLBASICPROFILE: {
        if (!"layout/cell_basic_profile_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_basic_profile is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 5, null, null);
        ContentCellBinding binding = new ContentCellBinding(null, view, (TextView) mappedViews[3],
            (CircularImageView) mappedViews[1], (TextView) mappedViews[2], (ConstraintLayout) mappedViews[0],
            (ImageView) mappedViews[4]);
        binding.mDirtyFlags = -1L;
        binding.mTextView.setTag(null);
        ((CircularImageView) binding.mAvatarOrItem).setTag(null);
        ((TextView) binding.mActionView).setTag(null);
        binding.layoutCell.setTag(null);
        ((ImageView) binding.mIconOrItem).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CELLBIRTHDAYPROFILE: {
        if ("layout/cell_birthday_profile_0".equals(tag)) {
          return new CellBirthdayProfileBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_birthday_profile is invalid. Received: "));
      }
      case  LAYOUT_CELLBRICKSITEMNORMAL: {
        if ("layout/cell_bricks_item_normal_0".equals(tag)) {
          return new CellBricksItemNormalBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_bricks_item_normal is invalid. Received: "));
      }
      // Second use of ContentItemBinding's short form, with 1; apart from the tag string, the case
      // mirrors cell_article_thumb.
      case  LAYOUT_CELLBRICKSITEMTOP: {
        if ("layout/cell_bricks_item_top_0".equals(tag)) {
          return new ContentItemBinding(view, 1);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_bricks_item_top is invalid. Received: "));
      }
      case  LAYOUT_CELLBULLETINCAROUSELINSERT: {
        if (!"layout/cell_bulletin_carousel_insert_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_bulletin_carousel_insert is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 2, null, null);
        ArticleHolder binding = new ArticleHolder(null, view, (ArticlesCarouselView) mappedViews[1], 1);
        binding.dirtyFlags = -1L;
        binding.carouselView.setTag(null);
        ((ConstraintLayout) mappedViews[0]).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CELLCARDARTICLE: {
        if ("layout/cell_card_article_0".equals(tag)) {
          return new CellCardArticleBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_card_article is invalid. Received: "));
      }
      case  LAYOUT_CELLCARDSARTICLEITEM: {
        if ("layout/cell_cards_article_item_0".equals(tag)) {
          return new CellCardsArticleItemBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_cards_article_item is invalid. Received: "));
      }
      case  LAYOUT_CELLCARDSCAROUSELINSERT: {
        if (!"layout/cell_cards_carousel_insert_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_cards_carousel_insert is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 2, null, null);
        BlockBindingImpl binding = new BlockBindingImpl(null, view, (ViewPager2) mappedViews[1], 2);
        binding.dirtyMask = -1L;
        ((ConstraintLayout) mappedViews[0]).setTag(null);
        ((ViewPager2) binding.boundView).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      // ItemBindingImpl's short form gets 0 here, 1 for the title-box carousel item and 5 for
      // table_quiz_result_item. cell_profile, notification_cell_item and quiz_text_page reach the
      // same class through longer constructors.
      case  LAYOUT_CELLCAROUSELITEMNORMAL: {
        if ("layout/cell_carousel_item_normal_0".equals(tag)) {
          return new ItemBindingImpl(view, 0);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_carousel_item_normal is invalid. Received: "));
      }
      case  LAYOUT_CELLCAROUSELITEMTITLEBOX: {
        if ("layout/cell_carousel_item_title_box_0".equals(tag)) {
          return new ItemBindingImpl(view, 1);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_carousel_item_title_box is invalid. Received: "));
      }
      case  LAYOUT_CELLCHANNELEVENTTHUMB: {
        if ("layout/cell_channel_event_thumb_0".equals(tag)) {
          return new CellChannelEventThumbBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_channel_event_thumb is invalid. Received: "));
      }
      case  LAYOUT_CELLCHANNELFRAMEDTITLETHUMB: {
        if ("layout/cell_channel_framed_title_thumb_0".equals(tag)) {
          return new CellChannelFramedTitleThumbBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_channel_framed_title_thumb is invalid. Received: "));
      }
      case  LAYOUT_CELLCHANNELICONBANNER: {
        if ("layout/cell_channel_icon_banner_0".equals(tag)) {
          return new CellChannelIconBannerBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_channel_icon_banner is invalid. Received: "));
      }
      case  LAYOUT_CELLCHANNELICONTHUMB: {
        if ("layout/cell_channel_icon_thumb_0".equals(tag)) {
          return new CellChannelIconThumbBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_channel_icon_thumb is invalid. Received: "));
      }
      case  LAYOUT_CELLCHANNELLIST: {
        if ("layout/cell_channel_list_0".equals(tag)) {
          return new CellChannelListBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_channel_list is invalid. Received: "));
      }
      case  LAYOUT_CELLCHANNELTHUMB: {
        if ("layout/cell_channel_thumb_0".equals(tag)) {
          return new CellChannelThumbBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_channel_thumb is invalid. Received: "));
      }
      case  LAYOUT_CELLCHANNELTITLETHUMB: {
        if ("layout/cell_channel_title_thumb_0".equals(tag)) {
          return new CellChannelTitleThumbBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_channel_title_thumb is invalid. Received: "));
      }
      // ArticleBinding is built here from four hand-cast views: two TextViews, the
      // StandardGridView at slot 3 and the root ConstraintLayout at slot 0. Elsewhere its short
      // form covers seven table layouts with the numbers 1 to 7.
      case  LAYOUT_CELLCHANNELSGRIDINSERT: {
        if (!"layout/cell_channels_grid_insert_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_channels_grid_insert is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 4, null, null);
        ArticleBinding binding = new ArticleBinding(null, view, (TextView) mappedViews[2],
            (StandardGridView) mappedViews[3], (ConstraintLayout) mappedViews[0], (TextView) mappedViews[1]);
        binding.dirtyFlags = -1L;
        binding.titleView.setTag(null);
        ((StandardGridView) binding.boundView).setTag(null);
        binding.container.setTag(null);
        ((TextView) binding.contentView).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CELLCHANNELSSECTIONHEADER: {
        if ("layout/cell_channels_section_header_0".equals(tag)) {
          return new ChannelRowBinding(view, 1);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_channels_section_header is invalid. Received: "));
      }
      case  LAYOUT_CELLCOMMENT: {
        if (!"layout/cell_comment_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_comment is invalid. Received: "));
        }
        // Eleven slots, indices 0 to 10, reach CommentBinding in the order 3, 9, 2, 0, 4, 5, 6, 1,
        // 7, 8, 10. Slot 9 must be a MentionsEditText and slot 2 a CircularImageView. A wrong type
        // in any slot throws ClassCastException while binding rather than failing quietly.
        Object[] mappedViews = ViewDataBinding.p(view, 11, null, null);
        CommentBinding binding = new CommentBinding(null, view, (TextView) mappedViews[3],
            (MentionsEditText) mappedViews[9], (CircularImageView) mappedViews[2], (ConstraintLayout) mappedViews[0],
            (TextView) mappedViews[4], (ConstraintLayout) mappedViews[5], (ImageView) mappedViews[6],
            (ConstraintLayout) mappedViews[1], (ImageView) mappedViews[7], (ProgressBar) mappedViews[8],
            (TextView) mappedViews[10]);
        binding.mDirtyFlags = -1L;
        binding.authorName.setTag(null);
        binding.commentText.setTag(null);
        binding.avatar.setTag(null);
        binding.content.setTag(null);
        binding.dateText.setTag(null);
        binding.actions.setTag(null);
        binding.editButton.setTag(null);
        binding.footer.setTag(null);
        binding.flagButton.setTag(null);
        binding.progress.setTag(null);
        binding.replyButton.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CELLCOMPACTARTICLE: {
        if ("layout/cell_compact_article_0".equals(tag)) {
          return new CellCompactArticleBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_compact_article is invalid. Received: "));
      }
      case  LAYOUT_CELLCOMPOSABLEITEM: {
        if (!"layout/cell_composable_item_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_composable_item is invalid. Received: "));
        }
        // ComposeBinding gets the lone ComposeView from the one-slot array with the number 0. Only
        // the composeView field is cleared, since no other slot was read.
        ComposeBinding binding = new ComposeBinding(null, view, (ComposeView) ViewDataBinding.p(view, 1, null, null)[0], 0);
        binding.dirtyFlags = -1L;
        binding.composeView.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CELLCONVERSATIONAUTOGROUPITEM: {
        if (!"layout/cell_conversation_auto_group_item_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_conversation_auto_group_item is invalid. Received: "));
        }
        // The fourth argument, DatePickerRowBinding.VIEW_INDEXES, is a table owned by the binding
        // class. Nine slots are passed in the order 5, 2, 4, 7, 0, 1, 8, 3, 6, and slot 8 is cast
        // only to View, so any view type is accepted in that position.
        Object[] mappedViews = ViewDataBinding.p(view, 9, null, DatePickerRowBinding.VIEW_INDEXES);
        DatePickerRowBinding binding = new DatePickerRowBinding(null, view,
            (TextView) mappedViews[5], (ImageView) mappedViews[2], (TextView) mappedViews[4], (ImageView) mappedViews[7],
            (ConstraintLayout) mappedViews[0], (ImageView) mappedViews[1], (View) mappedViews[8],
            (TextView) mappedViews[3], (TextView) mappedViews[6]);
        binding.dirtyFlags = -1L;
        binding.mTitle.setTag(null);
        binding.mIcon.setTag(null);
        binding.mSubtitle.setTag(null);
        binding.mImage.setTag(null);
        // mContainer gets the string swipeDisabled instead of null, so it alone keeps a tag after
        // binding. The same marker is set on likeButton in cell_conversation_item, and any lookup
        // by that tag must use the exact text.
        binding.mContainer.setTag("swipeDisabled");
        binding.mBadge.setTag(null);
        binding.mCaption.setTag(null);
        binding.mFooter.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CELLCONVERSATIONGROUPITEM: {
        if (!"layout/cell_conversation_group_item_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_conversation_group_item is invalid. Received: "));
        }
        // ItemCardBinding takes eight views with ItemCardBinding.VIEWS_WITH_IDS. container is cast
        // back to ConstraintLayout, which only slot 0 supplies, and divider and actionView are
        // cast to TextView, so those fields receive TextViews despite their names.
        Object[] mappedViews = ViewDataBinding.p(view, 8, null, ItemCardBinding.VIEWS_WITH_IDS);
        ItemCardBinding binding = new ItemCardBinding(null, view,
            (TextView) mappedViews[2], (TextView) mappedViews[4], (ImageView) mappedViews[6],
            (ConstraintLayout) mappedViews[0], (ImageView) mappedViews[1], (View) mappedViews[7],
            (TextView) mappedViews[3], (TextView) mappedViews[5]);
        binding.mDirtyFlags = -1L;
        binding.titleView.setTag(null);
        binding.subtitleView.setTag(null);
        binding.iconView.setTag(null);
        ((ConstraintLayout) binding.container).setTag(null);
        ((ImageView) binding.spacerView).setTag(null);
        ((TextView) binding.divider).setTag(null);
        ((TextView) binding.actionView).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CELLCONVERSATIONGROUPMESSAGEIN: {
        if ("layout/cell_conversation_group_message_in_0".equals(tag)) {
          return new CellConversationGroupMessageInBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_conversation_group_message_in is invalid. Received: "));
      }
      case  LAYOUT_CELLCONVERSATIONGROUPMESSAGEOUT: {
        if ("layout/cell_conversation_group_message_out_0".equals(tag)) {
          return new CellConversationGroupMessageOutBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_conversation_group_message_out is invalid. Received: "));
      }
      case  LAYOUT_CELLCONVERSATIONITEM: {
        if (!"layout/cell_conversation_item_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_conversation_item is invalid. Received: "));
        }
        // Ten slots feed ProfileCardBinding2; slots 2, 3 and 9 are passed only as plain View. The
        // field named likeButton is cast to ConstraintLayout, a type only slot 0 has, so it holds
        // that layout whatever its name suggests. It is also the view given the swipeDisabled tag.
        Object[] mappedViews = ViewDataBinding.p(view, 10, null, ProfileCardBinding2.VIEW_IDS);
        ProfileCardBinding2 binding = new ProfileCardBinding2(null, view, (TextView) mappedViews[4],
            (ConstraintLayout) mappedViews[0], (TextView) mappedViews[6], (ImageView) mappedViews[8],
            (CircularImageView) mappedViews[1], (View) mappedViews[9], (TextView) mappedViews[5],
            (TextView) mappedViews[7], (View) mappedViews[2], (View) mappedViews[3]);
        binding.dirtyFlags = -1L;
        binding.titleView.setTag(null);
        ((ConstraintLayout) binding.likeButton).setTag("swipeDisabled");
        binding.subtitleView.setTag(null);
        binding.iconView.setTag(null);
        binding.avatarView.setTag(null);
        binding.badgeView.setTag(null);
        ((TextView) binding.toolbarView).setTag(null);
        binding.bookmarkButton.setTag(null);
        binding.moreButton.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CELLCONVERSATIONMESSAGEIN: {
        if ("layout/cell_conversation_message_in_0".equals(tag)) {
          return new CellConversationMessageInBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_conversation_message_in is invalid. Received: "));
      }
      case  LAYOUT_CELLCONVERSATIONMESSAGEOUT: {
        if ("layout/cell_conversation_message_out_0".equals(tag)) {
          return new CellConversationMessageOutBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_conversation_message_out is invalid. Received: "));
      }
      // BlockBindingImpl number 3: the bound view is a TextView and slot 0 a ConstraintLayout, the
      // same two-slot shape as the articles bar insert.
      case  LAYOUT_CELLCONVERSATIONSYSTEMMESSAGE: {
        if (!"layout/cell_conversation_system_message_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_conversation_system_message is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 2, null, null);
        BlockBindingImpl binding = new BlockBindingImpl(null, view, (TextView) mappedViews[1], 3);
        binding.dirtyMask = -1L;
        ((TextView) binding.boundView).setTag(null);
        ((ConstraintLayout) mappedViews[0]).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      // InsertCellBinding's short form is used with 0 here and 2 for cell_robin_box.
      // cell_latest_comment builds the same class through a nine-argument constructor.
      case  LAYOUT_CELLEVENTHEADERINSERT: {
        if ("layout/cell_event_header_insert_0".equals(tag)) {
          return new InsertCellBinding(view, 0);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_event_header_insert is invalid. Received: "));
      }
      case  LAYOUT_CELLFLEXARTICLE: {
        if ("layout/cell_flex_article_0".equals(tag)) {
          return new CellFlexArticleBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_flex_article is invalid. Received: "));
      }
      case  LAYOUT_CELLFLEXREPORTERPOST: {
        if ("layout/cell_flex_reporterpost_0".equals(tag)) {
          return new CellFlexReporterpostBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_flex_reporterpost is invalid. Received: "));
      }
    }
    // Reached only when layoutId matches no case, such as a local id above 50 or a resource id
    // passed by mistake. Ids routed from getDataBinder never get here, because every id from 1 to
    // 50 has a case.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100, called by getDataBinder when (id - 1) / 50 is 1. The
   * tag rules match bindLayoutGroupOne. Several cases here also accept two tags, one from the
   * layout folder and one from layout-sw600dp, and build a different binding class for each. So
   * the same resource id can yield different binding types, depending on which folder's file was
   * inflated.
   */
  public static ViewDataBinding bindLayoutGroupTwo(int layoutId, View view, Object tag) {
    switch(layoutId) {
      case  LAYOUT_CELLFLEXSOCIALPOST: {
        if (!"layout/cell_flex_socialpost_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_flex_socialpost is invalid. Received: "));
        }
        // The fourth argument is ArticleHeaderBinding.VIEWS_WITH_IDS, and the count 12 covers
        // indices 0 to 11. The slots are first copied into locals named for their types.
        Object[] mappedViews = ViewDataBinding.p(view, 12, null, ArticleHeaderBinding.VIEWS_WITH_IDS);
        TextView authorText = (TextView) mappedViews[2];
        TextView bodyText = (TextView) mappedViews[7];
        CircularImageView avatarImage = (CircularImageView) mappedViews[1];
        ConstraintLayout contentLayout = (ConstraintLayout) mappedViews[10];
        TextView dateText = (TextView) mappedViews[3];
        ComposeArticleToolbarView toolbarView = (ComposeArticleToolbarView) mappedViews[9];
        LinearLayout footerLayout = (LinearLayout) mappedViews[11];
        ImageView mediaImage = (ImageView) mappedViews[5];
        CircularImageView sourceAvatar = (CircularImageView) mappedViews[4];
        View dividerView = (View) mappedViews[8];
        LinearLayout rootLayout = (LinearLayout) mappedViews[0];
        ImageView playIcon = (ImageView) mappedViews[6];
        // The binding's field names do not follow the locals: likeButton is cast back to
        // CircularImageView, bookmarkButton to LinearLayout and moreButton to ImageView. The
        // constructor position of a view, not a field's name, tells which view a field holds.
        ArticleHeaderBinding binding = new ArticleHeaderBinding(null, view, authorText, bodyText, avatarImage,
            dateText, toolbarView, mediaImage, sourceAvatar, dividerView, rootLayout, playIcon);
        binding.mDirtyFlags = -1L;
        binding.titleView.setTag(null);
        binding.subtitleView.setTag(null);
        binding.avatarView.setTag(null);
        binding.badgeView.setTag(null);
        ((ComposeArticleToolbarView) binding.toolbarView).setTag(null);
        binding.iconView.setTag(null);
        ((CircularImageView) binding.likeButton).setTag(null);
        binding.commentButton.setTag(null);
        ((LinearLayout) binding.bookmarkButton).setTag(null);
        ((ImageView) binding.moreButton).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      // ChannelRowBinding number 2; the view-plus-number form with the same tag check as the other
      // short cases.
      case  LAYOUT_CELLIMAGEINSERT: {
        if ("layout/cell_image_insert_0".equals(tag)) {
          return new ChannelRowBinding(view, 2);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_image_insert is invalid. Received: "));
      }
      // InsertCellBinding's long form takes seven views in the order 5, 3, 4, 0, 6, 1, 2.
      // avatarImage, headerLayout and titleText are cast back from fields, so those fields must
      // keep receiving the CircularImageView, ConstraintLayout and TextView passed here.
      case  LAYOUT_CELLLATESTCOMMENT: {
        if (!"layout/cell_latest_comment_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_latest_comment is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 7, null, null);
        TextView bodyText = (TextView) mappedViews[5];
        TextView authorText = (TextView) mappedViews[3];
        CircularImageView avatarImage = (CircularImageView) mappedViews[4];
        ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
        TextView dateText = (TextView) mappedViews[6];
        ConstraintLayout headerLayout = (ConstraintLayout) mappedViews[1];
        TextView titleText = (TextView) mappedViews[2];
        InsertCellBinding binding = new InsertCellBinding(null, view, bodyText, authorText, avatarImage, rootLayout,
            dateText, headerLayout, titleText);
        binding.dirtyFlags = -1L;
        binding.bodyText.setTag(null);
        binding.authorText.setTag(null);
        ((CircularImageView) binding.avatarImage).setTag(null);
        binding.rootLayout.setTag(null);
        binding.dateText.setTag(null);
        ((ConstraintLayout) binding.headerLayout).setTag(null);
        ((TextView) binding.titleText).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_CELLLOGININSERT: {
        if ("layout/cell_login_insert_0".equals(tag)) {
          return new CellLoginInsertBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_login_insert is invalid. Received: "));
      }
      // InsertCellBinding number 2. The tag string uses the robin box layout name, matching the
      // table entry written with the unqualified resource class.
      case  LAYOUT_CELLROBINBOX: {
        if ("layout/cell_robin_box_0".equals(tag)) {
          return new InsertCellBinding(view, 2);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_robin_box is invalid. Received: "));
      }
      case  LAYOUT_CELLROBINBOXARTICLEROW: {
        if ("layout/cell_robin_box_article_row_0".equals(tag)) {
          return new CellRobinBoxArticleRowBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_robin_box_article_row is invalid. Received: "));
      }
      case  LAYOUT_CELLROBINBOXSOCIALROW: {
        if ("layout/cell_robin_box_social_row_0".equals(tag)) {
          return new CellRobinBoxSocialRowBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_robin_box_social_row is invalid. Received: "));
      }
      case  LAYOUT_CELLPOLLINSERT: {
        if ("layout/cell_poll_insert_0".equals(tag)) {
          return new ContentItemBinding(view, 2);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_poll_insert is invalid. Received: "));
      }
      // ItemBindingImpl's nine-argument form. Slot 1, a CircularImageView, ends up in item, and
      // overlay and container receive the two plain Views from slots 2 and 3. The casts below only
      // hold for bindings built by this constructor.
      case  LAYOUT_CELLPROFILE: {
        if (!"layout/cell_profile_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_profile is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 7, null, null);
        TextView titleText = (TextView) mappedViews[5];
        ImageView mediaView = (ImageView) mappedViews[6];
        CircularImageView leadingView = (CircularImageView) mappedViews[1];
        TextView subtitleText = (TextView) mappedViews[4];
        ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
        View dividerView = (View) mappedViews[2];
        View indicatorView = (View) mappedViews[3];
        ItemBindingImpl binding = new ItemBindingImpl(null, view, titleText, mediaView, leadingView, subtitleText, rootLayout,
            dividerView, indicatorView);
        binding.dirtyFlags = -1L;
        binding.primaryText.setTag(null);
        ((ImageView) binding.imageView).setTag(null);
        ((CircularImageView) binding.item).setTag(null);
        binding.secondaryText.setTag(null);
        ((ConstraintLayout) binding.rootView).setTag(null);
        ((View) binding.overlay).setTag(null);
        ((View) binding.container).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      // ChannelRowBinding's two-view form; the avatar is cast back from slot1. cell_tag_item's
      // three-view form puts a TextView into slot1 instead, so slot1's type depends on which
      // constructor built the binding.
      case  LAYOUT_CELLPROFILEPLACEHOLDER: {
        if (!"layout/cell_profile_placeholder_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_profile_placeholder is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 2, null, null);
        CircularImageView avatarImage = (CircularImageView) mappedViews[1];
        ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
        ChannelRowBinding binding = new ChannelRowBinding(null, view, avatarImage, rootLayout);
        binding.dirtyFlags = -1L;
        ((CircularImageView) binding.slot1).setTag(null);
        binding.rootLayout.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      // ContentCellBinding's short form gets 1 here, 2 for cell_survey_insert, 4 for
      // table_profile_picture_item and 5 for wizard_table_profile_picture_item, each number once.
      case  LAYOUT_CELLQUIZINSERT: {
        if ("layout/cell_quiz_insert_0".equals(tag)) {
          return new ContentCellBinding(view, 1);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_quiz_insert is invalid. Received: "));
      }
      case  LAYOUT_CELLSEARCHRESULTITEM: {
        if ("layout/cell_search_result_item_0".equals(tag)) {
          return new CellSearchResultItemBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_search_result_item is invalid. Received: "));
      }
      case  LAYOUT_CELLSURVEYINSERT: {
        if ("layout/cell_survey_insert_0".equals(tag)) {
          return new ContentCellBinding(view, 2);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_survey_insert is invalid. Received: "));
      }
      case  LAYOUT_CELLTAGITEM: {
        if (!"layout/cell_tag_item_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_tag_item is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 3, null, null);
        ImageView iconImage = (ImageView) mappedViews[2];
        ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
        TextView labelText = (TextView) mappedViews[1];
        // The ImageView from slot 2 goes to slot2 and the TextView from slot 1 to slot1, as the
        // casts below require; slot 0 is the root layout.
        ChannelRowBinding binding = new ChannelRowBinding(null, view, iconImage, rootLayout, labelText);
        binding.dirtyFlags = -1L;
        ((ImageView) binding.slot2).setTag(null);
        binding.rootLayout.setTag(null);
        ((TextView) binding.slot1).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      // ListItemBinding2's short form covers six layouts with the numbers 0 to 5: this text
      // insert, then the birthdate picker, dropdown, key-value, language check box and
      // availability status table items.
      case  LAYOUT_CELLTEXTINSERT: {
        if ("layout/cell_text_insert_0".equals(tag)) {
          return new ListItemBinding2(view, 0);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for cell_text_insert is invalid. Received: "));
      }
      case  LAYOUT_COMMENTSEMPTYVIEW: {
        if ("layout/comments_empty_view_0".equals(tag)) {
          return new ItemVisibilityBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for comments_empty_view is invalid. Received: "));
      }
      case  LAYOUT_COMPOSEVIEWLAYOUT: {
        if (!"layout/compose_view_layout_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for compose_view_layout is invalid. Received: "));
        }
        ComposeView composeView = (ComposeView) ViewDataBinding.p(view, 1, null, null)[0];
        // Same ComposeBinding as cell_composable_item, told apart by variant 1.
        ComposeBinding binding = new ComposeBinding(null, view, composeView, 1);
        binding.dirtyFlags = -1L;
        binding.composeView.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      // consent_item is bound by SwitchRowBinding. The same class appears as an include inside
      // fragment_article_detail_popup, where a slot is cast to SwitchRowBinding.
      case  LAYOUT_CONSENTITEM: {
        if ("layout/consent_item_0".equals(tag)) {
          return new SwitchRowBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for consent_item is invalid. Received: "));
      }
      case  LAYOUT_CONTEXTBADGE: {
        if (!"layout/context_badge_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for context_badge is invalid. Received: "));
        }
        // Three slots with ItemBadgeBinding.VIEW_IDS: a TextView at 1, a plain View at 2 and the
        // root ConstraintLayout at 0. Only two fields, textView and container, are cleared below,
        // though three views were read.
        Object[] mappedViews = ViewDataBinding.p(view, 3, null, ItemBadgeBinding.VIEW_IDS);
        TextView labelText = (TextView) mappedViews[1];
        View badgeView = (View) mappedViews[2];
        ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
        ItemBadgeBinding binding = new ItemBadgeBinding(null, view, labelText, badgeView, rootLayout);
        binding.dirtyFlags = -1L;
        binding.textView.setTag(null);
        binding.container.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_DEFAULTCOLLAPSINGNAVBAR: {
        if (!"layout/default_collapsing_navbar_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for default_collapsing_navbar is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 6, null, CollapsingToolbarBinding.VIEW_IDS);
        AppBarLayout appBarLayout = (AppBarLayout) mappedViews[0];
        View statusBarView = (View) mappedViews[5];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) mappedViews[1];
        ConstraintLayout titleLayout = (ConstraintLayout) mappedViews[4];
        ImageView headerImage = (ImageView) mappedViews[2];
        Toolbar toolbar = (Toolbar) mappedViews[3];
        // The constructor takes five views: the AppBarLayout (0), the plain View (5), the
        // CollapsingToolbarLayout (1), the ImageView (2) and the Toolbar (3). Four of them are
        // cleared below, the ImageView through the field backdropImage.
        CollapsingToolbarBinding binding = new CollapsingToolbarBinding(null, view, appBarLayout,
            statusBarView, collapsingToolbar, headerImage, toolbar);
        binding.mDirtyFlags = -1L;
        binding.appBarLayout.setTag(null);
        binding.collapsingToolbar.setTag(null);
        binding.backdropImage.setTag(null);
        binding.toolbar.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      // fragment_agenda exists in two folders. The default-folder tag builds AgendaMasterBinding
      // with two slots and null as its last argument; the layout-sw600dp tag builds
      // AgendaContentBinding with four slots, including a divider. The default tag is tested
      // first, but the order is irrelevant, because each tag string matches only itself.
      case  LAYOUT_FRAGMENTAGENDA: {
        if ("layout/fragment_agenda_0".equals(tag)) {
          // Slot 1 is cast to TabsBinding, so AgendaMasterBinding.sIncludes must place an included
          // binding at that position, not a view.
          Object[] mappedViews = ViewDataBinding.p(view, 2, AgendaMasterBinding.sIncludes, null);
          TabsBinding agendaMaster = (TabsBinding) mappedViews[1];
          AgendaMasterBinding binding = new AgendaMasterBinding(null, view, agendaMaster, null);
          binding.mDirtyFlags = -1L;
          ViewDataBinding included = binding.masterView;
          if (included != null) {
            included.containedBy(binding);
          }
          ((ConstraintLayout) mappedViews[0]).setTag(null);
          binding.x(view);
          binding.invalidateAll();
          return binding;
        }
        // Any tag other than the two accepted strings ends in IllegalArgumentException here,
        // including a default-folder tag with a different suffix.
        if (!"layout-sw600dp/fragment_agenda_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_agenda is invalid. Received: "));
        }
        // Four slots: slot 1 is the divider View and slot 2 the included TabsBinding, both handed
        // to AgendaContentBinding. Slot 3 is cast to FragmentContainerView, so it must hold one or
        // the cast throws ClassCastException.
        Object[] mappedViews = ViewDataBinding.p(view, 4, AgendaContentBinding.sIncludes,
            AgendaContentBinding.sViewsWithIds);
        FragmentContainerView detailContainer = (FragmentContainerView) mappedViews[3];
        TabsBinding agendaMaster = (TabsBinding) mappedViews[2];
        View divider = (View) mappedViews[1];
        AgendaContentBinding binding = new AgendaContentBinding(null, view, agendaMaster, divider);
        binding.mDirtyFlags = -1L;
        ViewDataBinding included = binding.masterView;
        if (included != null) {
          included.containedBy(binding);
        }
        ((ConstraintLayout) mappedViews[0]).setTag(null);
        binding.masterRoot.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTAGENDAITEMSLIST: {
        if ("layout/fragment_agenda_items_list_0".equals(tag)) {
          return new AgendaBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_agenda_items_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAPPDEBUG: {
        if (!"layout/fragment_app_debug_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_app_debug is invalid. Received: "));
        }
        // CollapsingNavbarBinding gets the CoordinatorLayout (0), the included AppBarBinding (2)
        // and a TableView (1). The include is linked after the coordinator is cleared and before
        // the table, the same order fragment_settings uses.
        Object[] mappedViews = ViewDataBinding.p(view, 3, CollapsingNavbarBinding.INCLUDES, null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) mappedViews[0];
        AppBarBinding navbar = (AppBarBinding) mappedViews[2];
        TableView tableView = (TableView) mappedViews[1];
        CollapsingNavbarBinding binding = new CollapsingNavbarBinding(null, view, coordinatorLayout, navbar, tableView);
        binding.dirtyFlags = -1L;
        binding.coordinator.setTag(null);
        ViewDataBinding included = binding.header;
        if (included != null) {
          included.containedBy(binding);
        }
        binding.tables.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTAPPDISABLED: {
        if (!"layout/fragment_app_disabled_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_app_disabled is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 3, null, FragmentAppDisabledBinding.VIEWS_WITH_IDS);
        TextView titleText = (TextView) mappedViews[1];
        TextView messageText = (TextView) mappedViews[2];
        // Unlike the other hand-built cases, the first argument is the int 0 and only the root
        // view is passed. The casts on slots 1 and 2 still throw ClassCastException if those slots
        // are not TextViews.
        FragmentAppDisabledBinding binding = new FragmentAppDisabledBinding(0, view, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) mappedViews[0]).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTARTICLEDETAIL: {
        if ("layout/fragment_article_detail_0".equals(tag)) {
          return new ArticleScreenBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_article_detail is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTARTICLEDETAILMAGAZINE: {
        if (!"layout/fragment_article_detail_magazine_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_article_detail_magazine is invalid. Received: "));
        }
        // CollapsingNavbarBinding2 receives the root ConstraintLayout (0), the included
        // AppBarBinding (2) and the ViewPager2 (1), through CollapsingNavbarBinding2.sIncludes.
        Object[] mappedViews = ViewDataBinding.p(view, 3, CollapsingNavbarBinding2.sIncludes, null);
        ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
        AppBarBinding navbar = (AppBarBinding) mappedViews[2];
        ViewPager2 viewPager = (ViewPager2) mappedViews[1];
        CollapsingNavbarBinding2 binding = new CollapsingNavbarBinding2(null, view, rootLayout, navbar, viewPager);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        ViewDataBinding included = binding.navbarBinding;
        if (included != null) {
          included.containedBy(binding);
        }
        // The pager gets the fixed string articleDetailViewPager instead of null, so it stays
        // tagged after binding, and any lookup by tag must use this exact string.
        binding.viewPager.setTag("articleDetailViewPager");
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTARTICLEDETAILPOPUP: {
        if (!"layout/fragment_article_detail_popup_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_article_detail_popup is invalid. Received: "));
        }
        // Two includes here: slot 4 as SwitchRowBinding and slot 3 as AppBarBinding, each linked
        // through its own null-guarded containedBy. The consent include is linked before the root
        // and coordinator are cleared, the navbar include after.
        Object[] mappedViews = ViewDataBinding.p(view, 5, ArticleBodyBinding.INCLUDES, null);
        ArticleWebView webView = (ArticleWebView) mappedViews[2];
        SwitchRowBinding consent = (SwitchRowBinding) mappedViews[4];
        ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) mappedViews[1];
        AppBarBinding navbar = (AppBarBinding) mappedViews[3];
        ArticleBodyBinding binding = new ArticleBodyBinding(null, view, webView, consent,
            rootLayout, coordinatorLayout, navbar);
        binding.dirtyFlags = -1L;
        binding.mWebView.setTag(null);
        ViewDataBinding includedConsent = binding.mHeader;
        if (includedConsent != null) {
          includedConsent.containedBy(binding);
        }
        binding.mContainer.setTag(null);
        binding.mCoordinator.setTag(null);
        ViewDataBinding includedNavbar = binding.mToolbar;
        if (includedNavbar != null) {
          includedNavbar.containedBy(binding);
        }
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTARTICLELIKES: {
        if ("layout/fragment_article_likes_0".equals(tag)) {
          return new PagedRowsBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_article_likes is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTARTICLESLIST: {
        if (!"layout/fragment_articles_list_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_articles_list is invalid. Received: "));
        }
        // MagazineFragmentBinding2 wraps a single include, a GridScreenBinding in slot 1. The same
        // include type appears in both folder variants of fragment_master_detail.
        Object[] mappedViews = ViewDataBinding.p(view, 2, MagazineFragmentBinding2.INCLUDES, null);
        GridScreenBinding master = (GridScreenBinding) mappedViews[1];
        MagazineFragmentBinding2 binding = new MagazineFragmentBinding2(null, view, master);
        binding.dirtyFlags = -1L;
        ViewDataBinding included = binding.gridScreen;
        if (included != null) {
          included.containedBy(binding);
        }
        ((ConstraintLayout) mappedViews[0]).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTBASICTABLE: {
        if ("layout/fragment_basic_table_0".equals(tag)) {
          return new FragmentBasicTableBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_basic_table is invalid. Received: "));
      }
      // Two-folder case like fragment_agenda. The default tag gives BirthdaysBinding with null as
      // the last argument; layout-sw600dp gives BirthdaysBinding2 with the divider view. Both keep
      // the included SearchBarBinding in the field owner, which is linked with containedBy.
      case  LAYOUT_FRAGMENTBIRTHDAYS: {
        if ("layout/fragment_birthdays_0".equals(tag)) {
          Object[] mappedViews = ViewDataBinding.p(view, 2, BirthdaysBinding.INCLUDED_LAYOUTS, null);
          SearchBarBinding birthdaysMaster = (SearchBarBinding) mappedViews[1];
          BirthdaysBinding binding = new BirthdaysBinding(null, view, birthdaysMaster, null);
          binding.mDirtyFlags = -1L;
          ViewDataBinding included = binding.owner;
          if (included != null) {
            included.containedBy(binding);
          }
          ((ConstraintLayout) mappedViews[0]).setTag(null);
          binding.x(view);
          binding.invalidateAll();
          return binding;
        }
        // Reached only when the tag was not the default-folder string; anything other than the
        // sw600dp string throws.
        if (!"layout-sw600dp/fragment_birthdays_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_birthdays is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 4, BirthdaysBinding2.INCLUDES,
            BirthdaysBinding2.VIEW_ID_MAP);
        FragmentContainerView detailContainer = (FragmentContainerView) mappedViews[3];
        SearchBarBinding birthdaysMaster = (SearchBarBinding) mappedViews[2];
        View divider = (View) mappedViews[1];
        // The wide variant clears contentView as well as the root, one view more than the default
        // variant clears.
        BirthdaysBinding2 binding = new BirthdaysBinding2(null, view, birthdaysMaster, divider);
        binding.mDirtyFlags = -1L;
        ViewDataBinding included = binding.owner;
        if (included != null) {
          included.containedBy(binding);
        }
        ((ConstraintLayout) mappedViews[0]).setTag(null);
        binding.contentView.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTBOOKMARKS: {
        if ("layout/fragment_bookmarks_0".equals(tag)) {
          return new CollapsingNavbarBinding4(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_bookmarks is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCHANNELLIST: {
        if ("layout/fragment_channel_list_0".equals(tag)) {
          return new CollapsingGridBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_channel_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCOMMENTS: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new ThreadDetailBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_comments is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCONTENT: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new FragmentContentBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_content is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if (!"layout/fragment_conversation_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_conversation is invalid. Received: "));
        }
        // Seven slots with two includes: slot 5 is an ImageCaptionBinding and slot 4 an
        // AppBarBinding. The constructor stores them in header and rowsController, and both fields
        // are linked with containedBy. The field names do not say which include each field holds.
        Object[] mappedViews = ViewDataBinding.p(view, 7, ConversationFragmentBinding.includes,
            ConversationFragmentBinding.VIEW_ID_MAP);
        ImageCaptionBinding messengerBar = (ImageCaptionBinding) mappedViews[5];
        ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) mappedViews[1];
        ComposeView composeView = (ComposeView) mappedViews[6];
        ReversePagedRowsView rowsView = (ReversePagedRowsView) mappedViews[2];
        AppBarBinding navbar = (AppBarBinding) mappedViews[4];
        ProgressBar progressBar = (ProgressBar) mappedViews[3];
        ConversationFragmentBinding binding = new ConversationFragmentBinding(null, view, messengerBar, rootLayout,
            coordinatorLayout, composeView, rowsView, navbar, progressBar);
        binding.dirtyFlags = -1L;
        ViewDataBinding includedBar = binding.header;
        if (includedBar != null) {
          includedBar.containedBy(binding);
        }
        binding.rootLayout.setTag(null);
        binding.coordinatorLayout.setTag(null);
        binding.rowsView.setTag(null);
        ViewDataBinding includedNavbar = binding.rowsController;
        if (includedNavbar != null) {
          includedNavbar.containedBy(binding);
        }
        binding.progressBar.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTEDITPOSTTAGS: {
        if ("layout/fragment_edit_post_tags_0".equals(tag)) {
          return new FragmentEditPostTagsBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_edit_post_tags is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTEDITUSERPROFILE: {
        if ("layout/fragment_edit_user_profile_0".equals(tag)) {
          return new FragmentEditUserProfileBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_edit_user_profile is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTGROUPCONVERSATIONPARTICIPANTS: {
        if ("layout/fragment_group_conversation_participants_0".equals(tag)) {
          return new FragmentGroupConversationParticipantsBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_group_conversation_participants is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTINDEX: {
        if ("layout/fragment_index_0".equals(tag)) {
          return new GridScreenBinding2(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_index is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLATESTREACTIONS: {
        if ("layout/fragment_latest_reactions_0".equals(tag)) {
          return new RefreshableGridBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_latest_reactions is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginFormBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_login is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMAGAZINE: {
        if ("layout/fragment_magazine_0".equals(tag)) {
          return new MagazineScreenBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_magazine is invalid. Received: "));
      }
      // Here the layout-sw600dp tag is tested before the default one, the reverse of
      // fragment_agenda and fragment_birthdays. Since each string matches only itself, either
      // order accepts the same tags.
      case  LAYOUT_FRAGMENTMASTERDETAIL: {
        if ("layout-sw600dp/fragment_master_detail_0".equals(tag)) {
          Object[] mappedViews = ViewDataBinding.p(view, 4, MagazineSeparatorBinding.INCLUDES,
              MagazineSeparatorBinding.sViewsWithIds);
          FragmentContainerView detailContainer = (FragmentContainerView) mappedViews[3];
          GridScreenBinding master = (GridScreenBinding) mappedViews[2];
          View divider = (View) mappedViews[1];
          MagazineSeparatorBinding binding = new MagazineSeparatorBinding(null, view, master, divider);
          binding.mDirtyFlags = -1L;
          ViewDataBinding included = binding.headerView;
          if (included != null) {
            included.containedBy(binding);
          }
          ((ConstraintLayout) mappedViews[0]).setTag(null);
          binding.dividerView.setTag(null);
          binding.x(view);
          binding.invalidateAll();
          return binding;
        }
        // Default folder: only the root and the GridScreenBinding include, with null in the
        // divider position of MagazineFragmentBinding's constructor.
        if (!"layout/fragment_master_detail_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_master_detail is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 2, MagazineFragmentBinding.INCLUDES, null);
        GridScreenBinding master = (GridScreenBinding) mappedViews[1];
        MagazineFragmentBinding binding = new MagazineFragmentBinding(null, view, master, null);
        binding.mDirtyFlags = -1L;
        ViewDataBinding included = binding.headerView;
        if (included != null) {
          included.containedBy(binding);
        }
        ((ConstraintLayout) mappedViews[0]).setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTMASTERDETAILNOSELECTION: {
        if ("layout/fragment_master_detail_no_selection_0".equals(tag)) {
          return new SummaryBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_master_detail_no_selection is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMEDIAVIEWER: {
        if (!"layout/fragment_mediaviewer_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_mediaviewer is invalid. Received: "));
        }
        // ToolbarPagerBinding takes the AppBarLayout (1), the Toolbar (2) and the ViewPager2 (3);
        // the CoordinatorLayout at slot 0 is only cleared. This class's mask field is named
        // dirtyFlagBase.
        Object[] mappedViews = ViewDataBinding.p(view, 4, null, ToolbarPagerBinding.sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) mappedViews[1];
        Toolbar toolbar = (Toolbar) mappedViews[2];
        ViewPager2 viewPager = (ViewPager2) mappedViews[3];
        ToolbarPagerBinding binding = new ToolbarPagerBinding(null, view, appBarLayout, toolbar, viewPager);
        binding.dirtyFlagBase = -1L;
        binding.appBar.setTag(null);
        ((CoordinatorLayout) mappedViews[0]).setTag(null);
        binding.pager.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      // Wide variant with five slots: two includes (ImageCaptionBinding at 3, PagedGridBinding at
      // 2), the root at 0 and a divider at 1; slot 4 must be a FragmentContainerView for its cast
      // to pass. The default variant below reads three slots and passes null where this one passes
      // the divider.
      case  LAYOUT_FRAGMENTMESSENGER: {
        if ("layout-sw600dp/fragment_messenger_0".equals(tag)) {
          Object[] mappedViews = ViewDataBinding.p(view, 5, MessengerSeparatorBinding.INCLUDES,
              MessengerSeparatorBinding.VIEW_IDS);
          ImageCaptionBinding messengerBar = (ImageCaptionBinding) mappedViews[3];
          FragmentContainerView detailContainer = (FragmentContainerView) mappedViews[4];
          PagedGridBinding messengerMaster = (PagedGridBinding) mappedViews[2];
          ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
          View divider = (View) mappedViews[1];
          MessengerSeparatorBinding binding = new MessengerSeparatorBinding(null, view, messengerBar,
              messengerMaster, rootLayout, divider);
          binding.dirtyFlags = -1L;
          ViewDataBinding includedBar = binding.header;
          if (includedBar != null) {
            includedBar.containedBy(binding);
          }
          ViewDataBinding includedMaster = binding.content;
          if (includedMaster != null) {
            includedMaster.containedBy(binding);
          }
          binding.layoutRoot.setTag(null);
          binding.separator.setTag(null);
          binding.x(view);
          binding.invalidateAll();
          return binding;
        }
        // Default folder: the same two includes, at slots 2 and 1, are linked in the same order,
        // header first and then content.
        if (!"layout/fragment_messenger_0".equals(tag)) {
          throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_messenger is invalid. Received: "));
        }
        Object[] mappedViews = ViewDataBinding.p(view, 3, MessengerMasterBinding.INCLUDES, null);
        ImageCaptionBinding messengerBar = (ImageCaptionBinding) mappedViews[2];
        PagedGridBinding messengerMaster = (PagedGridBinding) mappedViews[1];
        ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
        MessengerMasterBinding binding = new MessengerMasterBinding(null, view, messengerBar, messengerMaster,
            rootLayout, null);
        binding.dirtyFlags = -1L;
        ViewDataBinding includedBar = binding.header;
        if (includedBar != null) {
          includedBar.containedBy(binding);
        }
        ViewDataBinding includedMaster = binding.content;
        if (includedMaster != null) {
          includedMaster.containedBy(binding);
        }
        binding.layoutRoot.setTag(null);
        binding.x(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_FRAGMENTNEWPERSONALCONVERSATION: {
        if ("layout/fragment_new_personal_conversation_0".equals(tag)) {
          return new FragmentNewPersonalConversationBinding(view);
        }
        throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_new_personal_conversation is invalid. Received: "));
      }
    }
    // Returned for local ids with no case here. Every table value from 51 to 100 has a case, so
    // calls routed from getDataBinder do not receive null from this method.
    return null;
  }

  /**
   * Lists the one other mapper this one relies on, the base adapters mapper of the data binding
   * library. The list's capacity of 1 matches the single element added, and each call builds a new
   * list and a new mapper instance.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. It turns the resource id into a local id, rejects a root
   * without a tag, and routes by block: (id - 1) / 50 gives 0 for 1 to 50, 1 for 51 to 100, 2 for
   * 101 to 150 and 3 for 151 to 178. Example: fragment_settings maps to 113, (113 - 1) / 50 = 2,
   * so the inline block 2 switch handles it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id that was not put in the static block. Such
    // ids fail the test below and go straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helpers compare the value captured here even
      // after they clear tags on children.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException, not IllegalArgumentException, before any block is
      // chosen, so no case reaches its comparison with a null tag through this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 first keeps the ids 50, 100 and 150 in the blocks they close: 50 / 50 would
      // give 1, while (50 - 1) / 50 gives 0.
      int layoutGroup = (localizedLayoutId - 1) / 50;

      switch(layoutGroup) {
        case 0:  {
          return bindLayoutGroupOne(localizedLayoutId, view, tag);
        }
        case 1:  {
          return bindLayoutGroupTwo(localizedLayoutId, view, tag);
        }
        // Blocks 2 and 3 are switched inline rather than in helper methods. Each inner switch ends
        // with break and falls to the shared return null, which no table value reaches, because
        // every id from 101 to 178 has a case.
        case 2:  {
          switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTNOTIFICATIONCENTER: {
              if ("layout/fragment_notification_center_0".equals(tag)) {
                return new NotificationsBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_notification_center is invalid. Received: "));
            }
            // Unlike the other two-folder cases, both accepted tags are tested in positive form,
            // and the throw comes only after both fail. The default tag builds ObvaVexItemBinding
            // with null as its last argument; layout-sw600dp builds ObvaVexRowBinding with the
            // divider from slot 1.
            case  LAYOUT_FRAGMENTPEOPLEFINDER: {
              if ("layout/fragment_people_finder_0".equals(tag)) {
                Object[] mappedViews = ViewDataBinding.p(view, 2, ObvaVexItemBinding.sIncludes, null);
                SearchListBinding obvaVexMaster = (SearchListBinding) mappedViews[1];
                // The included SearchListBinding from slot 1 is stored in searchListBinding, the
                // field the guard below links with containedBy.
                ObvaVexItemBinding binding = new ObvaVexItemBinding(null, view, obvaVexMaster, null);
                binding.mDirtyFlags = -1L;
                ViewDataBinding included = binding.searchListBinding;
                if (included != null) {
                  included.containedBy(binding);
                }
                ((ConstraintLayout) mappedViews[0]).setTag(null);
                binding.x(view);
                binding.invalidateAll();
                return binding;
              }
              if ("layout-sw600dp/fragment_people_finder_0".equals(tag)) {
                Object[] mappedViews = ViewDataBinding.p(view, 4, ObvaVexRowBinding.sIncludes,
                    ObvaVexRowBinding.sViewsWithIds);
                FragmentContainerView detailContainer = (FragmentContainerView) mappedViews[3];
                SearchListBinding obvaVexMaster = (SearchListBinding) mappedViews[2];
                View divider = (View) mappedViews[1];
                // Four slots through ObvaVexRowBinding.sIncludes and sViewsWithIds; slot 3 must
                // cast to FragmentContainerView, and the divider ends up in separatorView, which
                // is cleared with the root.
                ObvaVexRowBinding binding = new ObvaVexRowBinding(null, view, obvaVexMaster, divider);
                binding.mDirtyFlags = -1L;
                ViewDataBinding included = binding.searchListBinding;
                if (included != null) {
                  included.containedBy(binding);
                }
                ((ConstraintLayout) mappedViews[0]).setTag(null);
                binding.separatorView.setTag(null);
                binding.x(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_people_finder is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPLUGIN: {
              if ("layout/fragment_plugin_0".equals(tag)) {
                return new CollapsingPluginBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_plugin is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPROFILECARD: {
              if ("layout/fragment_profile_card_0".equals(tag)) {
                return new CardItemBinding2(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_profile_card is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTPROFILEDETAIL: {
              if ("layout/fragment_profile_detail_0".equals(tag)) {
                return new ProfileHeaderBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_profile_detail is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTQUIZ: {
              if ("layout/fragment_quiz_0".equals(tag)) {
                return new TabbedPagerBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_quiz is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSEARCH: {
              if ("layout/fragment_search_0".equals(tag)) {
                return new SearchBindingImpl(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_search is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSEARCHCHANNELFILTER: {
              if ("layout/fragment_search_channel_filter_0".equals(tag)) {
                return new SectionSearchBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_search_channel_filter is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSEARCHCUSTOMFILTER: {
              if ("layout/fragment_search_custom_filter_0".equals(tag)) {
                return new TableAppBarBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_search_custom_filter is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSEARCHDATEFILTER: {
              if ("layout/fragment_search_date_filter_0".equals(tag)) {
                return new SectionTableBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_search_date_filter is invalid. Received: "));
            }
            // TableSectionsBinding is written with its full package name because it is not among
            // the imports; otherwise the case is the usual short construction.
            case  LAYOUT_FRAGMENTSEARCHFILTERS: {
              if ("layout/fragment_search_filters_0".equals(tag)) {
                return new app.ui.binding.TableSectionsBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_search_filters is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTSEARCHPAGE: {
              if ("layout/fragment_search_page_0".equals(tag)) {
                return new SearchResultsBinding2(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_search_page is invalid. Received: "));
            }
            // Same shape as fragment_app_debug: the CoordinatorLayout root at 0, a TableView at 1
            // and the included AppBarBinding at 2, which is linked between the two setTag calls.
            case  LAYOUT_FRAGMENTSETTINGS: {
              if (!"layout/fragment_settings_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_settings is invalid. Received: "));
              }
              Object[] mappedViews = ViewDataBinding.p(view, 3, CollapsingNavbarBinding5.INCLUDES, null);
              CoordinatorLayout coordinatorLayout = (CoordinatorLayout) mappedViews[0];
              AppBarBinding navbar = (AppBarBinding) mappedViews[2];
              TableView tableView = (TableView) mappedViews[1];
              CollapsingNavbarBinding5 binding = new CollapsingNavbarBinding5(null, view, coordinatorLayout, navbar, tableView);
              binding.dirtyFlags = -1L;
              binding.coordinatorLayout.setTag(null);
              ViewDataBinding included = binding.collapsingNavbar;
              if (included != null) {
                included.containedBy(binding);
              }
              binding.tableView.setTag(null);
              binding.x(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_FRAGMENTTICKET: {
              if (!"layout/fragment_ticket_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_ticket is invalid. Received: "));
              }
              // Sixteen slots, indices 0 to 15, with ChannelCardBindingImpl.sViewsWithIds. Slot 13
              // must be a Guideline and slot 1 a FloatingActionButton, or the casts throw.
              Object[] mappedViews = ViewDataBinding.p(view, 16, null, ChannelCardBindingImpl.sViewsWithIds);
              ConstraintLayout qrLayout = (ConstraintLayout) mappedViews[14];
              FloatingActionButton actionButton = (FloatingActionButton) mappedViews[1];
              TextView eventTitle = (TextView) mappedViews[5];
              View separator = (View) mappedViews[15];
              TextView dateText = (TextView) mappedViews[6];
              TextView nameText = (TextView) mappedViews[3];
              TextView timeText = (TextView) mappedViews[8];
              TextView locationText = (TextView) mappedViews[10];
              TextView typeText = (TextView) mappedViews[4];
              Guideline guideline = (Guideline) mappedViews[13];
              TextView dateLabel = (TextView) mappedViews[7];
              TextView timeLabel = (TextView) mappedViews[9];
              ImageView qrImage = (ImageView) mappedViews[11];
              ConstraintLayout detailsLayout = (ConstraintLayout) mappedViews[12];
              ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
              ConstraintLayout ticketLayout = (ConstraintLayout) mappedViews[2];
              // The constructor takes the views in an order unrelated to their indices, starting
              // with the FloatingActionButton. Field names such as countView or statusView do not
              // follow the local names, so trace a view by its argument position, not by name.
              ChannelCardBindingImpl binding = new ChannelCardBindingImpl(null, view, actionButton, eventTitle, separator,
                  dateText, nameText, timeText, locationText, typeText, dateLabel, timeLabel, qrImage, rootLayout,
                  ticketLayout);
              binding.dirtyFlags = -1L;
              binding.fab.setTag(null);
              binding.titleView.setTag(null);
              binding.subtitleView.setTag(null);
              binding.metaView.setTag(null);
              binding.badgeView.setTag(null);
              binding.countView.setTag(null);
              binding.dateView.setTag(null);
              binding.infoView.setTag(null);
              binding.statusView.setTag(null);
              binding.imageView.setTag(null);
              binding.headerLayout.setTag(null);
              binding.footerLayout.setTag(null);
              // stores the binding on its root view under the data binding tag id
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_FRAGMENTUSERPROFILE: {
              if ("layout/fragment_user_profile_0".equals(tag)) {
                return new SectionDetailBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_user_profile is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTVIDEOLOGIN: {
              if ("layout/fragment_video_login_0".equals(tag)) {
                return new VideoLoginBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_video_login is invalid. Received: "));
            }
            case  LAYOUT_FRAGMENTWIZARD: {
              if ("layout/fragment_wizard_0".equals(tag)) {
                return new AppBarBinding3(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for fragment_wizard is invalid. Received: "));
            }
            case  LAYOUT_GREETINGNAVBAR: {
              if ("layout/greeting_nav_bar_0".equals(tag)) {
                return new ComponentDataBinding(view, 1);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for greeting_nav_bar is invalid. Received: "));
            }
            case  LAYOUT_ICONBUTTON: {
              if ("layout/icon_button_0".equals(tag)) {
                return new IconButtonBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for icon_button is invalid. Received: "));
            }
            case  LAYOUT_INDEXEMPTYVIEW: {
              if ("layout/index_empty_view_0".equals(tag)) {
                return new ItemTeaserBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for index_empty_view is invalid. Received: "));
            }
            case  LAYOUT_LATESTREACTIONSEMPTYVIEW: {
              if ("layout/latest_reactions_empty_view_0".equals(tag)) {
                return new NavbarBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for latest_reactions_empty_view is invalid. Received: "));
            }
            case  LAYOUT_MAGAZINEEMPTYVIEW: {
              if ("layout/magazine_empty_view_0".equals(tag)) {
                return new ArticleTeaserBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for magazine_empty_view is invalid. Received: "));
            }
            case  LAYOUT_MEDIAIMAGEPAGE: {
              if (!"layout/media_image_page_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for media_image_page is invalid. Received: "));
              }
              // media_image_page reuses ContentCellBinding through a three-view form: root (0), a
              // TouchImageView (1) and a caption TextView (2). The TouchImageView lands in
              // mActionView, the field that holds a TextView when cell_basic_profile builds the
              // class, so casts on that field must follow the constructor used.
              Object[] mappedViews = ViewDataBinding.p(view, 3, null, null);
              ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
              TouchImageView touchImage = (TouchImageView) mappedViews[1];
              TextView captionText = (TextView) mappedViews[2];
              ContentCellBinding binding = new ContentCellBinding(null, view, rootLayout, touchImage, captionText);
              binding.mDirtyFlags = -1L;
              binding.layoutCell.setTag(null);
              ((TouchImageView) binding.mActionView).setTag(null);
              binding.mTextView.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_MESSAGEDATEHEADER: {
              if (!"layout/message_date_header_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for message_date_header is invalid. Received: "));
              }
              // ArticleDateBinding gets the date TextView from slot 2 and the two plain Views from
              // slots 1 and 3 as dividers. Slot 0 is cast to ConstraintLayout only to clear its
              // tag.
              Object[] mappedViews = ViewDataBinding.p(view, 4, null, null);
              TextView dateText = (TextView) mappedViews[2];
              View leftLine = (View) mappedViews[1];
              View rightLine = (View) mappedViews[3];
              ArticleDateBinding binding = new ArticleDateBinding(null, view, dateText, leftLine, rightLine);
              binding.mDirtyFlags = -1L;
              binding.date.setTag(null);
              binding.firstDivider.setTag(null);
              ((ConstraintLayout) mappedViews[0]).setTag(null);
              binding.secondDivider.setTag(null);
              binding.x(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_MESSENGEREMPTYVIEW: {
              if ("layout/messenger_empty_view_0".equals(tag)) {
                return new ImageTextCardBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for messenger_empty_view is invalid. Received: "));
            }
            case  LAYOUT_MESSENGERMASTER: {
              if ("layout/messenger_master_0".equals(tag)) {
                return new ConversationListBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for messenger_master is invalid. Received: "));
            }
            case  LAYOUT_NOTIFICATIONCELLITEM: {
              if (!"layout/notification_cell_item_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for notification_cell_item is invalid. Received: "));
              }
              // Eight slots, indices 0 to 7. Slots 4, 5, 6 and 7 are passed only as plain View, so
              // the casts accept any view type in those positions.
              Object[] mappedViews = ViewDataBinding.p(view, 8, null, null);
              TextView titleText = (TextView) mappedViews[2];
              ImageView mediaView = (ImageView) mappedViews[3];
              View dividerView = (View) mappedViews[5];
              View indicatorView = (View) mappedViews[6];
              ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
              View leadingView = (View) mappedViews[7];
              TextView subtitleText = (TextView) mappedViews[1];
              View trailingView = (View) mappedViews[4];
              // Same ItemBindingImpl class as cell_profile, but this ten-argument constructor maps the
              // slots to different fields. Field names like leadingView hold different view types
              // depending on which constructor built the binding.
              ItemBindingImpl binding = new ItemBindingImpl(null, view, titleText, mediaView, dividerView, indicatorView, rootLayout,
                  leadingView, subtitleText, trailingView);
              binding.dirtyFlags = -1L;
              binding.primaryText.setTag(null);
              ((ImageView) binding.imageView).setTag(null);
              ((View) binding.overlay).setTag(null);
              ((View) binding.container).setTag(null);
              ((ConstraintLayout) binding.rootView).setTag(null);
              ((View) binding.item).setTag(null);
              binding.secondaryText.setTag(null);
              ((View) binding.style).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_NOTIFICATIONGROUPROOTVIEW: {
              if ("layout/notification_group_root_view_0".equals(tag)) {
                return new ProfileItemBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for notification_group_root_view is invalid. Received: "));
            }
            case  LAYOUT_NOTIFICATIONSEMPTYVIEW: {
              if ("layout/notifications_empty_view_0".equals(tag)) {
                return new NotificationGridBindingStub(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for notifications_empty_view is invalid. Received: "));
            }
            case  LAYOUT_PEOPLEFINDERMASTER: {
              if ("layout/people_finder_master_0".equals(tag)) {
                return new ObvaVexBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for people_finder_master is invalid. Received: "));
            }
            case  LAYOUT_PEOPLEFINDEREMPTYVIEW: {
              if ("layout/obvavex_empty_view_0".equals(tag)) {
                return new ThreadItemBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for obvavex_empty_view is invalid. Received: "));
            }
            case  LAYOUT_PLUGINEMPTYVIEW: {
              if ("layout/plugin_empty_view_0".equals(tag)) {
                return new ItemDetailBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for plugin_empty_view is invalid. Received: "));
            }
            case  LAYOUT_POPUPPROFILESGRID: {
              if (!"layout/popup_profiles_grid_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for popup_profiles_grid is invalid. Received: "));
              }
              // SectionBinding number 0 wraps a PagedGridView from slot 1, with a FrameLayout root
              // at 0. Number 1, for the table layout, wraps a TableView, and table_image_item uses
              // the short SectionBinding(view) instead.
              Object[] mappedViews = ViewDataBinding.p(view, 2, null, null);
              PagedGridView gridView = (PagedGridView) mappedViews[1];
              SectionBinding binding = new SectionBinding(null, view, gridView, 0);
              binding.dirtyFlags = -1L;
              ((FrameLayout) mappedViews[0]).setTag(null);
              ((PagedGridView) binding.boundView).setTag(null);
              binding.x(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_PROFILEACTIONBUTTON: {
              if (!"layout/profile_action_button_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for profile_action_button is invalid. Received: "));
              }
              // One slot: the FloatingActionButton is the whole array and becomes the fab field.
              // The binding is then stored on the root under the dataBinding key rather than
              // passed to x(view).
              FloatingActionButton actionButton = (FloatingActionButton) ViewDataBinding.p(view, 1, null, null)[0];
              ArticleFabBinding binding = new ArticleFabBinding(null, view, actionButton);
              binding.mDirtyFlags = -1L;
              binding.fab.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_QUIZOPTINPAGE: {
              if (!"layout/quiz_optin_page_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for quiz_optin_page is invalid. Received: "));
              }
              // ContentItemBinding's nine-argument form for the opt-in page takes seven views in
              // the order 6, 4, 0, 5, 3, 1, 2. The question page below uses a ten-argument form,
              // and the same fields then hold other types: itemSlot is a Button here but a
              // TableView there, and primaryView is a ConstraintLayout here but a ProgressBar
              // there.
              Object[] mappedViews = ViewDataBinding.p(view, 7, null, null);
              Button primaryControl = (Button) mappedViews[6];
              ConstraintLayout buttonContainer = (ConstraintLayout) mappedViews[4];
              ConstraintLayout pageLayout = (ConstraintLayout) mappedViews[0];
              Button secondaryButton = (Button) mappedViews[5];
              TextView titleText = (TextView) mappedViews[3];
              ConstraintLayout headerView = (ConstraintLayout) mappedViews[1];
              TextView bodyText = (TextView) mappedViews[2];
              ContentItemBinding binding = new ContentItemBinding(null, view, primaryControl, buttonContainer, pageLayout,
                  secondaryButton, titleText, headerView, bodyText);
              binding.dirtyFlags = -1L;
              ((Button) binding.itemSlot).setTag(null);
              binding.contentLayout.setTag(null);
              ((ConstraintLayout) binding.secondaryView).setTag(null);
              ((Button) binding.styleSlot).setTag(null);
              binding.primaryText.setTag(null);
              ((ConstraintLayout) binding.primaryView).setTag(null);
              binding.secondaryText.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_QUIZQUESTIONPAGE: {
              if (!"layout/quiz_question_page_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for quiz_question_page is invalid. Received: "));
              }
              // Eight slots for the question page. Among the ContentItemBinding cases shown,
              // mediaSlot is cleared only here, as a ConstraintLayout.
              Object[] mappedViews = ViewDataBinding.p(view, 8, null, null);
              TableView primaryControl = (TableView) mappedViews[5];
              Button secondaryButton = (Button) mappedViews[7];
              ConstraintLayout buttonContainer = (ConstraintLayout) mappedViews[6];
              ProgressBar headerView = (ProgressBar) mappedViews[3];
              TextView titleText = (TextView) mappedViews[2];
              ConstraintLayout pageLayout = (ConstraintLayout) mappedViews[0];
              ConstraintLayout contentLayout = (ConstraintLayout) mappedViews[1];
              TextView bodyText = (TextView) mappedViews[4];
              ContentItemBinding binding = new ContentItemBinding(null, view, primaryControl, secondaryButton,
                  buttonContainer, headerView, titleText, pageLayout, contentLayout, bodyText);
              binding.dirtyFlags = -1L;
              ((TableView) binding.itemSlot).setTag(null);
              ((Button) binding.styleSlot).setTag(null);
              binding.contentLayout.setTag(null);
              ((ProgressBar) binding.primaryView).setTag(null);
              binding.primaryText.setTag(null);
              ((ConstraintLayout) binding.secondaryView).setTag(null);
              ((ConstraintLayout) binding.mediaSlot).setTag(null);
              binding.secondaryText.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_QUIZRESULTSPAGE: {
              if (!"layout/quiz_results_page_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for quiz_results_page is invalid. Received: "));
              }
              // Sixteen slots with QuizResultBinding.sViewsWithIds. Field names do not track the
              // locals: the TableView lands in mainView and the Button in button, dividerView is
              // cast to ConstraintLayout and separatorView to TextView. Follow the types, not the
              // names.
              Object[] mappedViews = ViewDataBinding.p(view, 16, null, QuizResultBinding.sViewsWithIds);
              TableView resultsTable = (TableView) mappedViews[12];
              Button continueButton = (Button) mappedViews[14];
              ConstraintLayout scoreLayout = (ConstraintLayout) mappedViews[5];
              TextView scoreText = (TextView) mappedViews[7];
              TextView scoreLabel = (TextView) mappedViews[6];
              ConstraintLayout buttonLayout = (ConstraintLayout) mappedViews[13];
              ProgressBar progressBar = (ProgressBar) mappedViews[3];
              TextView titleText = (TextView) mappedViews[2];
              ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
              ConstraintLayout footerLayout = (ConstraintLayout) mappedViews[15];
              TextView summaryText = (TextView) mappedViews[11];
              ConstraintLayout headerLayout = (ConstraintLayout) mappedViews[1];
              TextView progressText = (TextView) mappedViews[4];
              ConstraintLayout detailsLayout = (ConstraintLayout) mappedViews[8];
              TextView detailText = (TextView) mappedViews[10];
              TextView footerText = (TextView) mappedViews[9];
              QuizResultBinding binding = new QuizResultBinding(null, view, resultsTable, continueButton, scoreLayout,
                  scoreText, scoreLabel, buttonLayout, progressBar, titleText, rootLayout, summaryText, headerLayout,
                  progressText, detailsLayout, detailText, footerText);
              binding.mDirtyFlags = -1L;
              ((TableView) binding.mainView).setTag(null);
              ((Button) binding.button).setTag(null);
              binding.rootLayout.setTag(null);
              binding.titleView.setTag(null);
              binding.subtitleView.setTag(null);
              binding.subtitleLayout.setTag(null);
              ((ProgressBar) binding.progressView).setTag(null);
              binding.valueView.setTag(null);
              binding.containerLayout.setTag(null);
              binding.detailView.setTag(null);
              ((ConstraintLayout) binding.dividerView).setTag(null);
              binding.labelView.setTag(null);
              ((ConstraintLayout) binding.dataField).setTag(null);
              binding.badgeView.setTag(null);
              ((TextView) binding.separatorView).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_QUIZTEXTPAGE: {
              if (!"layout/quiz_text_page_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for quiz_text_page is invalid. Received: "));
              }
              // quiz_text_page reuses ItemBindingImpl through an eight-argument form: a Button
              // from 5, ConstraintLayouts from 4, 0 and 1 and TextViews from 3 and 2. Here item
              // holds the Button and imageView a ConstraintLayout, whereas in cell_profile item is
              // a CircularImageView and imageView an ImageView.
              Object[] mappedViews = ViewDataBinding.p(view, 6, null, null);
              Button actionButton = (Button) mappedViews[5];
              ConstraintLayout footerLayout = (ConstraintLayout) mappedViews[4];
              ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
              TextView titleText = (TextView) mappedViews[3];
              ConstraintLayout headerLayout = (ConstraintLayout) mappedViews[1];
              TextView subtitleText = (TextView) mappedViews[2];
              ItemBindingImpl binding = new ItemBindingImpl(null, view, actionButton, footerLayout, rootLayout, titleText,
                  headerLayout, subtitleText);
              binding.dirtyFlags = -1L;
              ((Button) binding.item).setTag(null);
              ((ConstraintLayout) binding.rootView).setTag(null);
              ((ConstraintLayout) binding.style).setTag(null);
              binding.primaryText.setTag(null);
              ((ConstraintLayout) binding.imageView).setTag(null);
              binding.secondaryText.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_ROWBUTTONTABLEITEM: {
              if ("layout/row_button_table_item_0".equals(tag)) {
                // BlockBindingImpl number 4; numbers 5 to 8 below use the same view-plus-number
                // form.
                return new BlockBindingImpl(view, 4);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for row_button_table_item is invalid. Received: "));
            }
            case  LAYOUT_ROWPROFILECONTACTINFOITEM: {
              if ("layout/row_profile_contact_info_item_0".equals(tag)) {
                return new BlockBindingImpl(view, 5);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for row_profile_contact_info_item is invalid. Received: "));
            }
            case  LAYOUT_SEARCHEMPTYVIEW: {
              if ("layout/search_empty_view_0".equals(tag)) {
                return new SearchEmptyBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for search_empty_view is invalid. Received: "));
            }
            case  LAYOUT_TABLE: {
              if (!"layout/table_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table is invalid. Received: "));
              }
              // SectionBinding number 1: the single array entry is a TableView stored as
              // boundView, and no root cast follows because no second slot exists.
              TableView tableView = (TableView) ViewDataBinding.p(view, 1, null, null)[0];
              SectionBinding binding = new SectionBinding(null, view, tableView, 1);
              binding.dirtyFlags = -1L;
              ((TableView) binding.boundView).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_TABLEBIRTHDATEPICKERITEM: {
              if ("layout/table_birthdate_picker_item_0".equals(tag)) {
                return new ListItemBinding2(view, 1);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_birthdate_picker_item is invalid. Received: "));
            }
            case  LAYOUT_TABLECHECKBOXITEM: {
              if ("layout/table_check_box_item_0".equals(tag)) {
                return new ChannelRowBinding(view, 5);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_check_box_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEDROPDOWNITEM: {
              if ("layout/table_dropdown_item_0".equals(tag)) {
                return new ListItemBinding2(view, 2);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_dropdown_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEEDITKEYMENTIONSVALUEITEM: {
              if ("layout/table_edit_key_mentions_value_item_0".equals(tag)) {
                return new ComponentDataBinding(view, 2);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_edit_key_mentions_value_item is invalid. Received: "));
            }
            // ArticleBinding numbers 1 to 4 sit in consecutive cases here, and 5, 6 and 7 follow
            // in block 3. Once the shared class is built, the number is the only thing that
            // separates these layouts.
            case  LAYOUT_TABLEEDITKEYMULTILINEVALUEITEM: {
              if ("layout/table_edit_key_multiline_value_item_0".equals(tag)) {
                return new ArticleBinding(view, 1);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_edit_key_multiline_value_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEEDITKEYNUMBERVALUEITEM: {
              if ("layout/table_edit_key_number_value_item_0".equals(tag)) {
                return new ArticleBinding(view, 2);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_edit_key_number_value_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEEDITKEYVALUEITEM: {
              if ("layout/table_edit_key_value_item_0".equals(tag)) {
                return new ArticleBinding(view, 3);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_edit_key_value_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEEDITTAGSBUTTONITEM: {
              if ("layout/table_edit_tags_button_item_0".equals(tag)) {
                return new ArticleBinding(view, 4);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_edit_tags_button_item is invalid. Received: "));
            }
          }
          // Reached only if a local id in block 2 had no case; every table value from 101 to 150
          // has one.
          break;
        }
        // Block 3 covers local ids 151 to 178, since 150 / 50 and 177 / 50 both give 3.
        case 3:  {
          switch(localizedLayoutId) {
            case  LAYOUT_TABLEIMAGEITEM: {
              if ("layout/table_image_item_0".equals(tag)) {
                return new SectionBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_image_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEKEYVALUEITEM: {
              if ("layout/table_key_value_item_0".equals(tag)) {
                return new ListItemBinding2(view, 3);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_key_value_item is invalid. Received: "));
            }
            case  LAYOUT_TABLELANGUAGECHECKBOXITEM: {
              if ("layout/table_language_check_box_item_0".equals(tag)) {
                return new ListItemBinding2(view, 4);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_language_check_box_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEMENUITEM: {
              if ("layout/table_menu_item_0".equals(tag)) {
                return new TableMenuItemBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_menu_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEMENUVALUEITEM: {
              if ("layout/table_menu_value_item_0".equals(tag)) {
                return new ArticleBinding(view, 5);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_menu_value_item is invalid. Received: "));
            }
            case  LAYOUT_TABLENOTIFICATIONGROUPITEM: {
              if (!"layout/table_notification_group_item_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_notification_group_item is invalid. Received: "));
              }
              // NotificationGridBinding takes the root ConstraintLayout (0), a StandardGridView
              // (1), the included ProfileItemBinding (3) and a divider View (2). footer is cast to
              // ConstraintLayout and root to StandardGridView, so the field called root holds the
              // grid, not slot 0. ProfileItemBinding is also the class returned for
              // notification_group_root_view.
              Object[] mappedViews = ViewDataBinding.p(view, 4, NotificationGridBinding.INCLUDES, null);
              ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
              StandardGridView gridView = (StandardGridView) mappedViews[1];
              ProfileItemBinding groupRoot = (ProfileItemBinding) mappedViews[3];
              View divider = (View) mappedViews[2];
              NotificationGridBinding binding = new NotificationGridBinding(null, view, rootLayout,
                  gridView, groupRoot, divider);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) binding.footer).setTag(null);
              ((StandardGridView) binding.root).setTag(null);
              ViewDataBinding included = (ProfileItemBinding) binding.header;
              if (included != null) {
                included.containedBy(binding);
              }
              ((View) binding.content).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_TABLEPROFILEAVAILABILITYSTATUSITEM: {
              if ("layout/table_profile_availability_status_item_0".equals(tag)) {
                return new ListItemBinding2(view, 5);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_profile_availability_status_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEPROFILECARDHEADERITEM: {
              if ("layout/table_profile_card_header_item_0".equals(tag)) {
                return new ArticleBinding(view, 6);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_profile_card_header_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEPROFILEDETAILACTIONITEM: {
              if ("layout/table_profile_detail_action_item_0".equals(tag)) {
                return new BlockBindingImpl(view, 6);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_profile_detail_action_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEPROFILEFULLPICTUREITEM: {
              if ("layout/table_profile_full_picture_item_0".equals(tag)) {
                return new ChannelRowBinding(view, 6);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_profile_full_picture_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEPROFILEPICTUREITEM: {
              if ("layout/table_profile_picture_item_0".equals(tag)) {
                return new ContentCellBinding(view, 4);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_profile_picture_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEPROGRESSITEM: {
              if ("layout/table_progress_item_0".equals(tag)) {
                return new ChannelRowBinding(view, 7);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_progress_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEPROGRESSBARITEM: {
              if (!"layout/table_progressbar_item_0".equals(tag)) {
                throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_progressbar_item is invalid. Received: "));
              }
              // ComponentDataBinding's four-view form: the ProgressBar from slot 1 lands in
              // mSecondView, the field that holds an ImageView in cell_ad_insert, so that field's
              // type depends on the constructor used. The two TextViews, from slots 3 and 2, are
              // told apart only by argument position.
              Object[] mappedViews = ViewDataBinding.p(view, 4, null, null);
              ProgressBar progressBar = (ProgressBar) mappedViews[1];
              TextView valueText = (TextView) mappedViews[3];
              TextView labelText = (TextView) mappedViews[2];
              ComponentDataBinding binding = new ComponentDataBinding(null, view, progressBar, valueText, labelText);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) mappedViews[0]).setTag(null);
              ((ProgressBar) binding.mSecondView).setTag(null);
              ((TextView) binding.mFirstView).setTag(null);
              ((TextView) binding.mThirdView).setTag(null);
              binding.x(view);
              binding.invalidateAll();
              return binding;
            }
            case  LAYOUT_TABLEQUIZANSWERITEM: {
              if ("layout/table_quiz_answer_item_0".equals(tag)) {
                return new BlockBindingImpl(view, 7);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_quiz_answer_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEQUIZRESULTITEM: {
              if ("layout/table_quiz_result_item_0".equals(tag)) {
                // ItemBindingImpl's short form with 5; together with 0 and 1 in block 0, these are
                // the only numbers this file gives it.
                return new ItemBindingImpl(view, 5);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_quiz_result_item is invalid. Received: "));
            }
            case  LAYOUT_TABLERATINGITEM: {
              if ("layout/table_rating_item_0".equals(tag)) {
                // ComponentDataBinding's short form gets 1, 2, 4, 5, 6 and 7 across
                // greeting_nav_bar and the table and wizard items, each number once.
                return new ComponentDataBinding(view, 4);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_rating_item is invalid. Received: "));
            }
            case  LAYOUT_TABLESECTION: {
              if ("layout/table_section_0".equals(tag)) {
                // table_section uses SectionBinding2, a class separate from the SectionBinding
                // used for table and table_image_item.
                return new SectionBinding2(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_section is invalid. Received: "));
            }
            case  LAYOUT_TABLESWITCHITEM: {
              if ("layout/table_switch_item_0".equals(tag)) {
                return new ComponentDataBinding(view, 5);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_switch_item is invalid. Received: "));
            }
            case  LAYOUT_TABLETEXTITEM: {
              if ("layout/table_text_item_0".equals(tag)) {
                return new ArticleBinding(view, 7);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_text_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEUSERPROFILEMENUITEM: {
              if ("layout/table_user_profile_menu_item_0".equals(tag)) {
                return new TableUserProfileMenuItemBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_user_profile_menu_item is invalid. Received: "));
            }
            case  LAYOUT_TABLEWARNINGBANNERITEM: {
              if ("layout/table_warning_banner_item_0".equals(tag)) {
                return new ComponentDataBinding(view, 6);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for table_warning_banner_item is invalid. Received: "));
            }
            case  LAYOUT_WIZARDARTICLESTEP: {
              if ("layout/wizard_article_step_0".equals(tag)) {
                return new WizardArticleStepBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for wizard_article_step is invalid. Received: "));
            }
            case  LAYOUT_WIZARDNEWSLETTERSUBSCRIPTIONSTEP: {
              if ("layout/wizard_newsletter_subscription_step_0".equals(tag)) {
                return new BlockBindingImpl(view, 8);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for wizard_newsletter_subscription_step is invalid. Received: "));
            }
            case  LAYOUT_WIZARDPLUGINSTEP: {
              if ("layout/wizard_plugin_step_0".equals(tag)) {
                return new WizardPluginStepBinding(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for wizard_plugin_step is invalid. Received: "));
            }
            case  LAYOUT_WIZARDPREFERENCEOPTIONSSTEP: {
              if ("layout/wizard_preference_options_step_0".equals(tag)) {
                return new ComponentDataBinding(view, 7);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for wizard_preference_options_step is invalid. Received: "));
            }
            case  LAYOUT_WIZARDPROFILEPICKERSTEP: {
              if ("layout/wizard_profile_picker_step_0".equals(tag)) {
                return new ChannelRowBinding(view, 8);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for wizard_profile_picker_step is invalid. Received: "));
            }
            case  LAYOUT_WIZARDTABLEPROFILEPICTUREITEM: {
              if ("layout/wizard_table_profile_picture_item_0".equals(tag)) {
                return new ContentCellBinding(view, 5);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for wizard_table_profile_picture_item is invalid. Received: "));
            }
            case  LAYOUT_WIZARDWELCOMESTEP: {
              if ("layout/wizard_welcome_step_0".equals(tag)) {
                return new IntroPageBindingImpl(view);
              }
              throw new IllegalArgumentException(BackgroundAdapters.concat(tag, "The tag for wizard_welcome_step is invalid. Received: "));
            }
          }
          // Same as block 2: reached only for a block 3 id without a case, and every table value
          // from 151 to 178 has one.
          break;
        }
      }
    }
    // Final fallback, reached for resource ids not in the table, whose local id 0 fails the
    // greater-than-zero test.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. Only the first view's tag is checked, and
   * only for ids in the table. Every path either throws or returns null, whether the array is
   * empty, the id is unknown, or the first view carries a tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known id, an untagged first view throws the same RuntimeException as the single-view
      // overload; the tag itself is not compared with anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // The shrunk build kept no tag or BR name tables: no tag is known here, and no BR id has a name.
  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Callers get null for every localId. This method does not pass the request on to the base
    // adapters mapper named in collectDependencies.
    return null;
  }
}
