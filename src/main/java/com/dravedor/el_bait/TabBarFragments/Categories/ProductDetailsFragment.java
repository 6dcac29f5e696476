/*
 * Shows one product's detail screen. GetBundle takes the product id from the arguments and
 * LoadData requests the details. A 200 answer is kept in Details and fills the image slider,
 * prices, rating, tags, variation options and three tab pages; then similar products are
 * requested, and their answer hides the loading overlay. Requests record their name in
 * FromWhichWebService so that didCallingConnectionError can resend the latest one. Variation
 * choices accumulate in ChosenVariations, and once every attribute has one, a single shared
 * product id switches the screen to that variant. Cart and wishlist taps without a login open an
 * email check that leads to sign-up or login.
 */
package com.dravedor.el_bait.TabBarFragments.Categories;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.RestClient.AccessTokenAdapter;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.AddOrRemoveFromWishListListener;
import com.dravedor.el_bait.Network.Listeners.AddToCartListener;
import com.dravedor.el_bait.Network.Listeners.CheckAccountListener;
import com.dravedor.el_bait.Network.Listeners.ProductDetailsListener;
import com.dravedor.el_bait.Network.Listeners.SimilarProductListener;
import com.dravedor.el_bait.Network.Models.ProductDetails.ProductDetailsImagesArrayModel;
import com.dravedor.el_bait.Network.Models.ProductDetails.Variations.AttributesForVariationsArrayModel;
import com.dravedor.el_bait.Network.Presenters.AddOrRemoveFromWishlistPresenter;
import com.dravedor.el_bait.Network.Presenters.AddToCartPresenter;
import com.dravedor.el_bait.Network.Presenters.CheckAccountPresenter;
import com.dravedor.el_bait.Network.Presenters.ProductDetailsPresenter;
import com.dravedor.el_bait.Network.Presenters.SimilarProductPresenter;
import com.dravedor.el_bait.Network.Responses.CheckAccountResponse;
import com.dravedor.el_bait.Network.Responses.ProductDetailsResponse;
import com.dravedor.el_bait.Network.Responses.SimilarProductResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.DynamicHeightWrappingViewPager;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.ExtraFeatureForProductInDetailsAdapterLayout;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.PagerAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.ProductImgsInImageSliderAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.SimilarItemAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Adapters.VariationsAdapter;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.AddOrRemoveLikeFrommAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.ChangeDataToSimilarItemListener;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.VariationsListener;
import com.dravedor.el_bait.TabBarFragments.LoginAndSignUp.LoginFragment;
import com.dravedor.el_bait.TabBarFragments.LoginAndSignUp.SignUpFragment;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.aviran.cookiebar2.CookieBar;

/**
 * Serves as the callback target for its five presenters and for the variation and similar-item
 * adapters. Response callbacks treat a null response as a connection failure and any non-200 code
 * as an error whose message goes to errDialog. The similar-products callback is the exception: it
 * ignores non-200 codes.
 */
public class ProductDetailsFragment extends BaseFragment  implements AddToCartListener, ProductDetailsListener
        , CheckAccountListener, SimilarProductListener , AddOrRemoveFromWishListListener , VariationsListener,
        AddOrRemoveLikeFrommAdapterListener , ChangeDataToSimilarItemListener{
    //Views
    Context context;
    FragmentManager fm;
    View view;
    /**
     * Holds the three tab pages (overview, specifications, reviews). It is mirrored with scaleX -1
     * when the language is Arabic.
     */
    @BindView(R.id.pagerTabBar)
    DynamicHeightWrappingViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tablayout;
    /**
     * Image slider whose adapter init replaces for the product and again for a chosen variant.
     */
    @BindView(R.id.ProductImgViewPagerID)
    ViewPager ProductImgViewPager;
    @BindView(R.id.IncrementItemIVID)
    ImageView IncrementItemIV;
    @BindView(R.id.DecrementItemIVID)
    ImageView DecrementItemIV;
    @BindView(R.id.ProductNameTVID)
    TextView ProductNameTV;
    @BindView(R.id.AddToCartLLID)
    LinearLayout AddToCartLL;
    @BindView(R.id.LikeImageID)
    ImageView LikeImage;
    @BindView(R.id.ProductPriceTVID)
    TextView ProductPriceTV;
    @BindView(R.id.PriceBeforeTVID)
    TextView PriceBeforeTV;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    @BindView(R.id.ShareIVID)
    ImageView ShareIV;
    @BindView(R.id.dots_indicator)
    DotsIndicator indicator;
    @BindView(R.id.RatingRideID)
    MaterialRatingBar RatingRide;
    @BindView(R.id.NumberOfReviewsTVID)
    TextView NumberOfReviewsTV;
    @BindView(R.id.ExtraDetailsRVID)
    RecyclerView ExtraDetailsRV;
    @BindView(R.id.ProductOptionsRVID)
    RecyclerView ProductOptionsRV;
    @BindView(R.id.CloseIVID)
    ImageView CloseIV;
    @BindView(R.id.SoldByTVID)
    TextView SoldByTV;
    @BindView(R.id.VatInclusiveTVID)
    TextView VatInclusiveTV;
    @BindView(R.id.CurrencyTVID)
    TextView CurrencyTV;
    /**
     * Dimmed overlay shown together with emailCard whenever a cart or wishlist action is tapped
     * without a login. The check_email button and closeCheckAccountIVID act on the pair.
     */
    @BindView(R.id.CheckEmailRLID)
    RelativeLayout CheckEmailRL;
    @BindView(R.id.emailCard)
    CardView emailCard;
    @BindView(R.id.editTextTextEmailAddress)
    EditText editTextTextEmailAddress;
    @BindView(R.id.SimilarItemRVID)
    RecyclerView SimilarItemRV;
    /**
     * Add to cart sends this text, not QuantityOfItem itself, so the two must be kept in step.
     */
    @BindView(R.id.QuantityTVID)
    TextView QuantityTV;
    @BindView(R.id.closeCheckAccountIVID)
    ImageView closeCheckAccountIV;

    //Adapters
    ExtraFeatureForProductInDetailsAdapterLayout extraFeatureAdapter;
    VariationsAdapter variationsAdapter;
    SimilarItemAdapter similarItemAdapter;
    PagerAdapter adapter;
    //Animation
    Animation myFadeInAnimation;
    Animation mySlideDownAnimation;
    Animation mySlideUpAnimation;
    Animation myFadeOutAnimation;
    //Variables
    String FromWhichWebService;
    /**
     * Id currently shown. It starts from the arguments and is replaced by a variant id in
     * ChangeVariations or by a similar item's id. Cart and wishlist requests use whatever it holds
     * at tap time.
     */
    String ProductDetailsID;
    /** The product whose heart was tapped last (this one or a similar item), for the retry. */
    String LikedID;
    /**
     * Null until the first 200 details answer. The like and reviews clicks and ChangeVariations
     * dereference it.
     */
    ProductDetailsResponse Details;
    /**
     * Same list instance the VariationsAdapter shows, so flag changes made by
     * FilteredFirstTimeForVariations appear after notifyDataSetChanged without a new adapter.
     */
    ArrayList<AttributesForVariationsArrayModel> VariationList;
    /**
     * Passed unchanged to every VariationsAdapter this class builds.
     */
    boolean FilteredVariations = false;
    /**
     * Starts at 1, and the decrement button never takes it below 1.
     */
    int QuantityOfItem = 1;


    //Presenters
    AccessTokenAdapter accessTokenAdapter = new AccessTokenAdapter("");
    AddToCartPresenter addToCartPresenter = new AddToCartPresenter();
    /**
     * Add-to-cart body. It is kept as a field so a retry resends the same id and quantity.
     */
    Map<String, String> args = new HashMap<>();
    ProductDetailsPresenter productDetailsPresenter = new ProductDetailsPresenter();
    /**
     * Holds locale and channel. It is filled in onCreateView before any request that uses it is
     * made.
     */
    Map<String, String> localeArgs;
    Bundle bundle = new Bundle();
    CheckAccountPresenter checkAccountPresenter = new CheckAccountPresenter();
    SimilarProductPresenter similarProductPresenter = new SimilarProductPresenter();
    /**
     * Holds product_id and locale for the details and similar-products requests. ChangeVariations
     * does not update it, but choosing a similar item does.
     */
    Map<String, String> productArgs;
    AddOrRemoveFromWishlistPresenter addOrRemoveFromWishlistPresenter = new AddOrRemoveFromWishlistPresenter();

    //Dynamic Link
    Task<ShortDynamicLink> shortLinkTask;

    //Values
    int isLike = 0;
    /**
     * Add-to-cart taps do nothing while this is false. It is set from the product, or from the
     * variant when one is chosen.
     */
    boolean isInStock = false;
    /**
     * Share intent whose action and type are set in GetDynamicLink. The link text arrives later,
     * when the short-link task succeeds, so a share tapped earlier carries no link or the previous
     * one.
     */
    final Intent inviteIntent = new Intent();
    /**
     * Scratch list rebuilt on each FilteredForVariations call, holding the chosen id lists in the
     * order the attributes were chosen.
     */
    ArrayList<ArrayList<String>> CommonNumberArray = new ArrayList<ArrayList<String>>();
    /**
     * Attribute label mapped to the product ids of its chosen option. Insertion order defines
     * which attributes are first and last. Choosing another option of the same label replaces its
     * ids but keeps its position.
     */
    Map<String,Object> ChosenVariations = new LinkedHashMap<>();
    /**
     * Receives each id that appears in both the first and the last chosen list during
     * FilteredForVariations.
     */
    ArrayList<String> ComparedNumberOfVariations;
    ArrayList<String> FirstChosenIDs;
    ArrayList<String> MatchingIDs;

    /**
     * The collections are created here so they exist before onCreateView and any callback touch
     * them.
     */
    public ProductDetailsFragment() {
        // Required empty public constructor
        ComparedNumberOfVariations = new ArrayList<>();
        FirstChosenIDs = new ArrayList<String>();
        MatchingIDs = new ArrayList<String>();
        localeArgs = new HashMap<>();
        productArgs = new HashMap<>();

    }
    /**
     * Installs a fresh slider adapter for the given images and rebinds the dots indicator to the
     * pager, so the dots match the new page count.
     */
    private void init(ArrayList<ProductDetailsImagesArrayModel> ImgList) {
        ProductImgViewPager.setAdapter(new ProductImgsInImageSliderAdapter(context, fm,ImgList));
        indicator.setViewPager(ProductImgViewPager);
    }

    /**
     * Setup must run in this order: bind the views, load the animations and fill localeArgs before
     * GetBundle, which starts the first request.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.product_details_layout, container, false);
        context = getContext();
        fm = getFragmentManager();
        VariationList = new ArrayList<>();
        setContext(context, this);
        ButterKnife.bind(this, view);
        GetAnimation();
        localeArgs.put("locale", Language.getLanguage(context));
        localeArgs.put("channel",Language.getCountryCode(context));
        QuantityTV.setText(String.valueOf(QuantityOfItem));
        // add the tabs
        tablayout.addTab(tablayout.newTab().setText(context.getResources().getString(R.string.OverviewNotBold)));
        tablayout.addTab(tablayout.newTab().setText(context.getResources().getString(R.string.Specifications)));
        tablayout.addTab(tablayout.newTab().setText(context.getResources().getString(R.string.Reviews)));
        // A limit of 3 keeps the pages around the current one alive instead of rebuilding them on
        // every swipe.
        viewPager.setOffscreenPageLimit(3);
        // matches takes a regular expression, but for a plain code such as "ar" it acts as a
        // whole-string equality test.
        if (Language.getLanguage(context).matches("ar")) {
            viewPager.setScaleX(-1);
        }
        // The VAT note is shown only when the country code is "egypt".
        if (Language.getCountryCode(context).matches("egypt")) {
            VatInclusiveTV.setVisibility(View.VISIBLE);
        }
        //Make Text Bold
        String SeleletedItem = String.valueOf(tablayout.getTabAt(0).getText());
        Spannable spannable = new SpannableString(SeleletedItem);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tablayout.getTabAt(0).setText(spannable);
        GetBundle();
        return view;
    }

    /**
     * Expects the arguments to carry ProductDetailsID. The id goes into productArgs before
     * LoadData uses it.
     */
    public void GetBundle(){
        bundle = this.getArguments();
        ProductDetailsID = bundle.getString("ProductDetailsID");
        productArgs.put("product_id", ProductDetailsID);
        productArgs.put("locale",Language.getLanguage(context));
        LoadData();
    }
    /**
     * Loads the four animations that show and hide the email-check overlay and card.
     */
    public void GetAnimation() {
        myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
    }
    /**
     * Routes every click on this screen through one switch on the view id.
     */
    @OnClick({R.id.DecrementItemIVID,R.id.IncrementItemIVID, R.id.AddToCartLLID,R.id.LikeImageID,R.id.ShareIVID,R.id.CloseIVID,R.id.check_email,R.id.closeCheckAccountIVID
    ,R.id.NumberOfReviewsTVID})
    public void OnClickView(View view) {
        switch (view.getId()) {
            // An empty email sends nothing and only turns the hint red. Otherwise the request is
            // named first, so a retry can resend it with the current text.
            case R.id.check_email:
                if (!editTextTextEmailAddress.getText().toString().isEmpty()){
                    FromWhichWebService = "CheckAccount";
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    checkAccountPresenter.getCheckAccount(this, editTextTextEmailAddress.getText().toString(), localeArgs);
                }
                else {
                    editTextTextEmailAddress.setHintTextColor(getResources().getColor(R.color.Red));
                }
                break;
            // Leaves the screen and dismisses any CookieBar still showing over the activity.
            case R.id.CloseIVID:
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
            case R.id.closeCheckAccountIVID:
                CheckEmailRL.setAnimation(myFadeOutAnimation);
                CheckEmailRL.startAnimation(myFadeOutAnimation);
                emailCard.setAnimation(mySlideDownAnimation);
                emailCard.startAnimation(mySlideDownAnimation);
                CheckEmailRL.setVisibility(View.GONE);
                emailCard.setVisibility(View.GONE);
                break;
            case R.id.ShareIVID:
                startActivity(Intent.createChooser(inviteIntent, "INVITE FRIENDS"));
                break;
            // The pre-increment adds one, for example 1 to 2. There is no upper bound.
            case R.id.IncrementItemIVID:
                QuantityOfItem = ++QuantityOfItem ;
                QuantityTV.setText(String.valueOf(QuantityOfItem));
                break;
            // At 1 the tap is ignored, so the minimum quantity sent is 1.
            case R.id.DecrementItemIVID:
                if(QuantityOfItem > 1 ){
                    QuantityOfItem = --QuantityOfItem ;
                    QuantityTV.setText(String.valueOf(QuantityOfItem));
                }
                break;
            case R.id.LikeImageID:
                // Toggles is_saved locally before the server answers, and isLike flips with the
                // product or variant shown, whose id is sent. The heart drawable changes only when
                // didAddOrRemoveFromWishListLoaded gets code 200. This needs Details, which is set
                // only after details load with code 200.
                if (accessTokenAdapter.isLoggedIn(context)) {
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    FromWhichWebService = "AddOrRemoveLike";
                    // Recorded so that a retried wishlist request sends the same id, even if
                    // LikedID is later replaced by a similar item's heart tap.
                    LikedID = ProductDetailsID;
                    addOrRemoveFromWishlistPresenter.getAddOrRemoveFromWishList(this, ProductDetailsID);
                    Details.getData().setIs_saved(!Details.getData().isIs_saved());
                    if (isLike == 0){
                        isLike = 1;
                    }
                    else {
                        isLike = 0;
                    }
                }
                else {
                    CheckEmailRL.setAnimation(myFadeInAnimation);
                    CheckEmailRL.startAnimation(myFadeInAnimation);
                    emailCard.setAnimation(mySlideUpAnimation);
                    emailCard.startAnimation(mySlideUpAnimation);
                    CheckEmailRL.setVisibility(View.VISIBLE);
                    emailCard.setVisibility(View.VISIBLE);
                }
                break;
            // The cart request always sends is_configurable as "false" and the quantity text. When
            // a variant has been chosen, the id sent is that variant's id. Out-of-stock taps do
            // nothing.
            case R.id.AddToCartLLID:
                if (accessTokenAdapter.isLoggedIn(context)) {
                    if (isInStock) {
                        MainLoadingRL.setVisibility(View.VISIBLE);
                        args.put("product_id", ProductDetailsID);
                        args.put("quantity", QuantityTV.getText().toString());
                        args.put("is_configurable", "false");
                        addToCartPresenter.getAddToCart(this, args, localeArgs);
                        FromWhichWebService = "AddToCart";
                    }
                }
                else {
                    CheckEmailRL.setAnimation(myFadeInAnimation);
                    CheckEmailRL.startAnimation(myFadeInAnimation);
                    emailCard.setAnimation(mySlideUpAnimation);
                    emailCard.startAnimation(mySlideUpAnimation);
                    CheckEmailRL.setVisibility(View.VISIBLE);
                    emailCard.setVisibility(View.VISIBLE);
                }
                break;
            // Opens the full review list only when the details answer has at least one top review.
            // It relies on Details already being loaded.
            case R.id.NumberOfReviewsTVID:
                if (Details.getData().getReviews().getTop_reviews().size()>0) {
                    ReviewsAttachedToProductFragment fragment = new ReviewsAttachedToProductFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductID", ProductDetailsID);
                    fm.beginTransaction().add(R.id.ProductDetailsMainLayoutID, fragment).addToBackStack("").commit();
                    fragment.setArguments(bundle);
                }
                break;
        }
    }

    /**
     * Names the request before checking the network, so a retry after the connection popup reloads
     * the details.
     */
    @Override
    public void LoadData() {
        FromWhichWebService = "ProductDetails";
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            productDetailsPresenter.getProductDetails(this,productArgs);
        } else
            ConnectionErrorPopup();
    }

    /**
     * Resends the request named by FromWhichWebService with the argument maps as they are now. For
     * CheckAccount it re-reads the email field. A name with no case leaves the loading overlay
     * visible.
     */
    @Override
    public void didCallingConnectionError() {
        CookieBar.dismiss(getActivity());
        MainLoadingRL.setVisibility(View.VISIBLE);
        switch (FromWhichWebService){
            case "ProductDetails":
                productDetailsPresenter.getProductDetails(this,productArgs);
                break;
            case "AddToCart":
                addToCartPresenter.getAddToCart(this, args, localeArgs);
                break;
            case "SimilarItem":
                similarProductPresenter.getSimilarProduct(this, productArgs);
                break;
            case "CheckAccount":
                checkAccountPresenter.getCheckAccount(this, editTextTextEmailAddress.getText().toString(), localeArgs);
                break;
            case "AddOrRemoveLike":
                addOrRemoveFromWishlistPresenter.getAddOrRemoveFromWishList(this, LikedID);
                break;
        }
    }

    /**
     * Hides the loading overlay first. The name is set back to AddToCart on a null response so
     * that a retry resends the cart request.
     */
    @Override
    public void didAddToCartLoaded(StatusResponse response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (response!=null) {
            switch (response.getStatus().getCode()) {
                case "200":
                    Toast.makeText(context, response.getStatus().getMessage(), Toast.LENGTH_LONG).show();
                    break;
                default:
                    errDialogTxt.setText(response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }
        else {
            FromWhichWebService = "AddToCart";
            ConnectionErrorPopup();
        }
    }

    /**
     * A 200 answer leaves the loading overlay up; it comes down when the similar-products answer
     * arrives. Any other code hides the overlay and shows the server message.
     */
    @Override
    public void didProductDetailsLoaded(ProductDetailsResponse response) {
        if (response!=null) {
            switch (response.getStatus().getCode()) {
                case "200":
                    Details = response;
                     // Images load first so the slider and dots are ready before the text fields
                     // fill.
                     init(response.getData().getImages());
                     isInStock = Details.getData().isIn_stock();
                     if (isInStock){
                         AddToCartLL.setBackground(context.getResources().getDrawable(R.drawable.green_box_with_rounded_corners));
                     }
                     else {
                         AddToCartLL.setBackground(context.getResources().getDrawable(R.drawable.promocode_not_activated_button_bg));
                     }
                    if (Details.getData().isIs_saved()){
                        Glide.with(context).load(R.drawable.active_heart).into(LikeImage);
                    }
                    else {
                        Glide.with(context).load(R.drawable.in_active_heart).into(LikeImage);
                    }
                    ProductNameTV.setText(Details.getData().getName());
                    ProductPriceTV.setText(Details.getData().getFinal_price());
                    // OR-ing the flag keeps the paint's other flags while adding the
                    // strike-through on the old price.
                    PriceBeforeTV.setPaintFlags(PriceBeforeTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    PriceBeforeTV.setText(Details.getData().getOriginal_price());
                    NumberOfReviewsTV.setPaintFlags(NumberOfReviewsTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    NumberOfReviewsTV.setText(Details.getData().getReviews().getTotal() + " " + context.getResources().getString(R.string.NoOfReviews));
                    ExtraDetailsRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    extraFeatureAdapter = new ExtraFeatureForProductInDetailsAdapterLayout(context, fm, response.getData().getTags());
                    ExtraDetailsRV.setAdapter(extraFeatureAdapter);
                    // The average rating arrives as a string, and text that is not a number makes
                    // parseFloat throw NumberFormatException.
                    RatingRide.setRating(Float.parseFloat(Details.getData().getReviews().getAverage_rating()));
                    RatingRide.setClickable(false);
                    // Builds the share link for this product's id, name and medium image.
                    GetDynamicLink(Details.getData().getId(), Details.getData().getName(), Details.getData().getBase_image().getMedium_image_url());
                    // Similar products are requested here as the next step of the load. The name
                    // is changed afterwards, so a retry repeats this call instead of the details
                    // call.
                    similarProductPresenter.getSimilarProduct(this, productArgs);
                    FromWhichWebService = "SimilarItem";
                    if (Details.getData().isIs_saved()){
                        isLike = 1;
                    }
                    else {
                        isLike = 0;
                    }
                    Glide.with(context).load(isLike == 0? R.drawable.in_active_heart:R.drawable.active_heart).into(LikeImage);
                    // Without filters no variation list is shown: the rows of a product shown
                    // before (a similar item tapped here) are dropped.
                    if (response.getData().getFilters()!=null) {
                        VariationList = response.getData().getFilters().getAttributes();
                        ProductOptionsRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        variationsAdapter = new VariationsAdapter(context, fm, VariationList, this, FilteredVariations);
                        ProductOptionsRV.setAdapter(variationsAdapter);
                    }
                    else {
                        VariationList = new ArrayList<>();
                        ProductOptionsRV.setAdapter(null);
                    }
                     // The label is chosen by the count of top reviews, not the total: more than
                     // one top review gives the plural tab label and plural review text, and zero
                     // or one gives the singular.
                     if(Details.getData().getReviews().getTop_reviews().size()>1){
                         tablayout.getTabAt(2).setText(context.getResources().getString(R.string.ReviewsNotBold));
                         NumberOfReviewsTV.setText(Details.getData().getReviews().getTotal() + " " + context.getResources().getString(R.string.NoOfReviews));

                     }else {
                         tablayout.getTabAt(2).setText(context.getResources().getString(R.string.ReviewNotBold));
                         NumberOfReviewsTV.setText(Details.getData().getReviews().getTotal() + " " + context.getResources().getString(R.string.NoOfReview));

                     }
                    // Must run after Details is assigned, since the pager pages are built from its
                    // description, specifications and reviews.
                    InitializePagerAdapter();
                    break;
                default:
                    MainLoadingRL.setVisibility(View.GONE);
                    errDialogTxt.setText(response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }
        else {
            MainLoadingRL.setVisibility(View.GONE);
            ConnectionErrorPopup();
        }
    }

    /**
     * Starts an asynchronous build of a short dynamic link that carries the product id, with the
     * name and image URL as social preview tags. If the task fails, the intent keeps whatever
     * EXTRA_TEXT it already had.
     */
    public void GetDynamicLink(String ProductId , String ProductName , String ProductImg) {
        shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://links.example" + "/product_id=" + ProductId))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder().setDescription(ProductName).setImageUrl(Uri.parse(ProductImg)).build())
                .buildShortDynamicLink();

        inviteIntent.setAction(Intent.ACTION_SEND);
        inviteIntent.setType("text/plain");
        shortLinkTask.addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
            @Override
            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                Uri shortLink = shortDynamicLink.getShortLink();
                inviteIntent.putExtra(android.content.Intent.EXTRA_TEXT, shortLink+"");
            }
        });
    }

    /**
     * Builds the three pages from Details and the current id, and ties the tabs and pager together
     * in both directions. Swipes select tabs through the page listener, and tab taps move the
     * pager.
     */
    public void InitializePagerAdapter(){
        adapter = new PagerAdapter(context,fm,3, Details.getData().getDescription() ,Details.getData().getSpecifications(), Details.getData().getReviews(),ProductDetailsID );

        viewPager.setAdapter(adapter);
        // When swiping between pages, select the
        // corresponding tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));

        tablayout.setOnTabSelectedListener( new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                String SeleletedItem = String.valueOf(tab.getText());
                Spannable spannable = new SpannableString(SeleletedItem);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(spannable);
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                String UnSeleletedItem = String.valueOf(tab.getText());
                Spannable spannable = new SpannableString(UnSeleletedItem);
                spannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(spannable);

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Either code hides the email check and opens a screen over this one, passing the email, a
     * FromWhere of "ProductDetails" and the current product id. Code 200 opens sign-up and 201
     * opens login.
     */
    @Override
    public void didCheckAccountLoaded(CheckAccountResponse response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (response!=null) {
            switch (response.getStatus().getCode()) {
                case "200":
                    CheckEmailRL.setAnimation(myFadeOutAnimation);
                    CheckEmailRL.startAnimation(myFadeOutAnimation);
                    emailCard.setAnimation(mySlideDownAnimation);
                    emailCard.startAnimation(mySlideDownAnimation);
                    CheckEmailRL.setVisibility(View.GONE);
                    emailCard.setVisibility(View.GONE);
                    SignUpFragment fragment = new SignUpFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Email", editTextTextEmailAddress.getText().toString());
                    bundle.putString("FromWhere", "ProductDetails");
                    bundle.putString("ProductDetailsID", ProductDetailsID);
                    fm.beginTransaction().add(R.id.ProductDetailsMainLayoutID, fragment).addToBackStack("").commit();
                    fragment.setArguments(bundle);
                    break;
                case "201":
                    CheckEmailRL.setAnimation(myFadeOutAnimation);
                    CheckEmailRL.startAnimation(myFadeOutAnimation);
                    emailCard.setAnimation(mySlideDownAnimation);
                    emailCard.startAnimation(mySlideDownAnimation);
                    CheckEmailRL.setVisibility(View.GONE);
                    emailCard.setVisibility(View.GONE);
                    LoginFragment loginFragment = new LoginFragment();
                    Bundle loginBundle = new Bundle();
                    loginBundle.putString("Email", editTextTextEmailAddress.getText().toString());
                    loginBundle.putString("FromWhere", "ProductDetails");
                    loginBundle.putString("ProductDetailsID", ProductDetailsID);
                    fm.beginTransaction().add(R.id.ProductDetailsMainLayoutID, loginFragment).addToBackStack("").commit();
                    loginFragment.setArguments(loginBundle);
                    break;
                default:
                    errDialogTxt.setText(response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }
        else {
            ConnectionErrorPopup();
        }
    }

    /**
     * Ends the loading chain started by the details request by hiding the overlay. The adapter
     * gets this fragment twice, as the heart-tap listener and as the item-change listener.
     */
    @Override
    public void didSimilarProductLoaded(SimilarProductResponse response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (response!=null) {
            switch (response.getStatus().getCode()) {
                case "200":
                    SimilarItemRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    similarItemAdapter = new SimilarItemAdapter(context, fm, response.getData(),this,this);
                    SimilarItemRV.setAdapter(similarItemAdapter);
                break;
        }
        }
        else {
            ConnectionErrorPopup();
        }
    }

    /**
     * On 200 the heart is redrawn from isLike. For a similar item's heart isLike is not changed,
     * so the main heart keeps its state.
     */
    @Override
    public void didAddOrRemoveFromWishListLoaded(StatusResponse response) {
        MainLoadingRL.setVisibility(View.GONE);
        if (response!=null) {
            switch (response.getStatus().getCode()) {
                case "200":
                    Glide.with(context).load(isLike == 0? R.drawable.in_active_heart:R.drawable.active_heart).into(LikeImage);
                    break;
                default:
                    errDialogTxt.setText(response.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }
        else {
            ConnectionErrorPopup();
        }
    }

    /**
     * Records the choice, recomputes availability on VariationList and redraws the options. This
     * needs the variationsAdapter that a details answer with filters creates.
     */
    @Override
    public void didChangeProductLoaded(String Label,ArrayList<String> ProductIDs) {
        //The Label is the attribute of the option you chose (etc Color='BLACK' , Label=Color
        // and ProductIDs are the products that have that option
        ChosenVariations.put(Label,ProductIDs);
        FilteredFirstTimeForVariations(Label,ProductIDs);
        variationsAdapter.notifyDataSetChanged();
    }

    /**
     * For every attribute other than Label, an option stays available only if one of its product
     * ids matches an id of the chosen option. Example: the chosen Color BLACK has products
     * [11, 12]. Size S with [11, 13] stays available, and M with [14] is marked unavailable.
     */
    public void FilteredFirstTimeForVariations(String Label,ArrayList<String> ProductIDs){
        // Each pass first clears every flag of the attribute, then sets it on the options that
        // share at least one id with the chosen option.
        for (int i=0;i<VariationList.size();i++){
            if (Label != VariationList.get(i).getLabel()){
                for (int j = 0 ; j < VariationList.get(i).getOptions().size(); j++){
                    VariationList.get(i).getOptions().get(j).setContainsThisOption(false);
                }
                 for (int j = 0 ; j < VariationList.get(i).getOptions().size(); j++){
                    for (int k =0 ; k < VariationList.get(i).getOptions().get(j).getProducts().size() ;k++){
                        for (int l = 0; l< ProductIDs.size(); l++){
                            if (VariationList.get(i).getOptions().get(j).getProducts().get(k).matches(ProductIDs.get(l))){
                                VariationList.get(i).getOptions().get(j).setContainsThisOption(true);

                            }
                        }

                    }
                }
            }
        }
        // The intersection runs only once every attribute has a choice. For example, with Color
        // and Size, choosing Color leaves 1 against 2 and nothing happens; choosing Size then
        // gives 2 and 2.
        if (ChosenVariations.size()==VariationList.size()){
            FilteredForVariations(Label);
        }
    }

    /**
     * Intersects the product ids of the first and the last chosen attribute (with one attribute,
     * its ids with themselves). Example: [11, 12] and [12, 14] leave MatchingIDs = [12]. Exactly
     * one id left means a single variant fits, so ChangeVariations switches to it. Zero or several
     * ids leave the screen as it is.
     */
    public void FilteredForVariations(String Value){
            // The scratch lists are cleared on every call, so each run starts from the current
            // choices only.
            MatchingIDs.clear();
            FirstChosenIDs.clear();
            CommonNumberArray.clear();
            for (String name : ChosenVariations.keySet()) {
                CommonNumberArray.add((ArrayList<String>) ChosenVariations.get(name));
            }
            // The first chosen attribute's ids are the reference, and the most recently added
            // attribute's ids are the candidates.
            FirstChosenIDs.addAll(CommonNumberArray.get(0));
            MatchingIDs.addAll(CommonNumberArray.get(CommonNumberArray.size() - 1));
            for (int i = 0; i < FirstChosenIDs.size(); i++) {
                if (MatchingIDs.contains(FirstChosenIDs.get(i))) {
                    ComparedNumberOfVariations.add(FirstChosenIDs.get(i));
                } else {
                    MatchingIDs.remove(FirstChosenIDs.get(i));
                }
            }
            // This is where MatchingIDs becomes the intersection with FirstChosenIDs. The removals in
            // the loop above only drop ids that MatchingIDs does not hold.
            MatchingIDs.retainAll(FirstChosenIDs);
            if (MatchingIDs.size()==1){
                ChangeVariations();
            }
    }

    /**
     * Finds the variant whose id matches the single matching id and repeats the details display
     * with its data. Details stays the parent response, so later choices still search the same
     * variant list. Similar products are requested again, and the pager gets a new adapter while
     * the tab listeners stay as they were.
     */
    public void ChangeVariations(){
            for (int i = 0 ; i< Details.getData().getVariants().size(); i++){
                // matches treats the argument as a regular expression; for plain digit ids it acts
                // as equality. The loop does not stop at a hit, so the last matching variant wins.
                if (Details.getData().getVariants().get(i).getId().matches(MatchingIDs.get(0))){
                    init(Details.getData().getVariants().get(i).getImages());
                    isInStock = Details.getData().getVariants().get(i).isIn_stock();
                    if (isInStock){
                        AddToCartLL.setBackground(context.getResources().getDrawable(R.drawable.green_box_with_rounded_corners));
                    }
                    else {
                        AddToCartLL.setBackground(context.getResources().getDrawable(R.drawable.promocode_not_activated_button_bg));
                    }
                    if (Details.getData().getVariants().get(i).isIs_saved()){
                        Glide.with(context).load(R.drawable.active_heart).into(LikeImage);
                    }
                    else {
                        Glide.with(context).load(R.drawable.in_active_heart).into(LikeImage);
                    }
                    ProductNameTV.setText(Details.getData().getVariants().get(i).getName());
                    ProductPriceTV.setText(Details.getData().getVariants().get(i).getFinal_price());
                    PriceBeforeTV.setPaintFlags(PriceBeforeTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    PriceBeforeTV.setText(Details.getData().getVariants().get(i).getOriginal_price());
                    NumberOfReviewsTV.setPaintFlags(NumberOfReviewsTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    NumberOfReviewsTV.setText(Details.getData().getVariants().get(i).getReviews().getTotal() + " " + context.getResources().getString(R.string.NoOfReviews));
                    ExtraDetailsRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    extraFeatureAdapter = new ExtraFeatureForProductInDetailsAdapterLayout(context, fm, Details.getData().getVariants().get(i).getTags());
                    ExtraDetailsRV.setAdapter(extraFeatureAdapter);
                    RatingRide.setRating(Float.parseFloat(Details.getData().getVariants().get(i).getReviews().getAverage_rating()));
                    RatingRide.setClickable(false);
                    GetDynamicLink(Details.getData().getVariants().get(i).getId(), Details.getData().getVariants().get(i).getName(), Details.getData().getVariants().get(i).getBase_image().getMedium_image_url());
                    similarProductPresenter.getSimilarProduct(this, productArgs);
                    FromWhichWebService = "SimilarItem";
                    if (Details.getData().getVariants().get(i).isIs_saved()){
                        isLike = 1;
                    }
                    else {
                        isLike = 0;
                    }
                    Glide.with(context).load(isLike == 0? R.drawable.in_active_heart:R.drawable.active_heart).into(LikeImage);
                    // From here on, cart and wishlist requests use the variant id. productArgs still
                    // holds the id it had before, so similar products are fetched for that id.
                    ProductDetailsID = MatchingIDs.get(0);
                    adapter = new PagerAdapter(context,fm,3, Details.getData().getVariants().get(i).getDescription() ,Details.getData().getVariants().get(i).getSpecifications(), Details.getData().getVariants().get(i).getReviews(),ProductDetailsID );
                    viewPager.setAdapter(adapter);
                }
            }
    }

    /**
     * Called from the similar-item list. A null id sends nothing. Neither isLike nor Details
     * changes here; only LikedID and the request name are set, so a retry sends this item's id.
     */
    @Override
    public void AddLikeOrRemoveLike(String ID){
        if (accessTokenAdapter.isLoggedIn(context)) {
            if (ID != null) {
                FromWhichWebService = "AddOrRemoveLike";
                LikedID = ID;
                similarItemAdapter.notifyDataSetChanged();
                addOrRemoveFromWishlistPresenter.getAddOrRemoveFromWishList(this, ID);
            }
        }
        else {
            CheckEmailRL.setAnimation(myFadeInAnimation);
            CheckEmailRL.startAnimation(myFadeInAnimation);
            emailCard.setAnimation(mySlideUpAnimation);
            emailCard.startAnimation(mySlideUpAnimation);
            CheckEmailRL.setVisibility(View.VISIBLE);
            emailCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the whole screen to the tapped similar item by updating the id and productArgs and
     * reloading through LoadData. ChosenVariations and the quantity keep their values across the
     * switch.
     */
    @Override
    public void DidChangingItemToSimilarItemLoaded(String ID) {
        ProductDetailsID = ID;
        productArgs.put("product_id", ProductDetailsID);
        productArgs.put("locale",Language.getLanguage(context));
        LoadData();
        similarItemAdapter.notifyDataSetChanged();
    }
}
