/*
 * Declares backend calls as Retrofit methods whose annotations give the HTTP verb, a relative path
 * from WebservicesUrls and how each argument is sent. QueryMap and Query arguments become URL
 * query parameters, FieldMap and Field arguments become form-encoded body fields, and Part and
 * PartMap arguments become multipart parts. Each method returns an unexecuted Call whose body Gson
 * decodes into the named response type. The bearer token is never a parameter here, because
 * AccessTokenAdapter's interceptor adds it to each request.
 */
package com.dravedor.el_bait.General.RestClient;

import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.Network.Responses.AddAddressResponse;
import com.dravedor.el_bait.Network.Responses.AllReviewsResponse;
import com.dravedor.el_bait.Network.Responses.CancelOrderResponse;
import com.dravedor.el_bait.Network.Responses.CheckAccountResponse;
import com.dravedor.el_bait.Network.Responses.DeleteAddressResponse;
import com.dravedor.el_bait.Network.Responses.ExploreResponse;
import com.dravedor.el_bait.Network.Responses.ForgotPasswordResponse;
import com.dravedor.el_bait.Network.Responses.GetSubjectsForHelpResponse;
import com.dravedor.el_bait.Network.Responses.ItemsListInMyCartResponse;
import com.dravedor.el_bait.Network.Responses.ListAddressesResponse;
import com.dravedor.el_bait.Network.Responses.ListCategoryResponse;
import com.dravedor.el_bait.Network.Responses.ListProductAttachedToCategoryResponse;
import com.dravedor.el_bait.Network.Responses.LogOutResponse;
import com.dravedor.el_bait.Network.Responses.LoginResponse;
import com.dravedor.el_bait.Network.Responses.MultipleCountryResponse;
import com.dravedor.el_bait.Network.Responses.MyOrdersResponse;
import com.dravedor.el_bait.Network.Responses.PrepareOrderResponse;
import com.dravedor.el_bait.Network.Responses.ProductDetailsResponse;
import com.dravedor.el_bait.Network.Responses.SimilarProductResponse;
import com.dravedor.el_bait.Network.Responses.TermsAndConditionResponse;
import com.dravedor.el_bait.Network.Responses.UpdateAddressResponse;
import com.dravedor.el_bait.Network.Responses.UpdateCartResponse;
import com.dravedor.el_bait.Network.Responses.WishListResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    /**
     * Explore, Categories and the product lists take all filters as query parameters; callers pass
     * an empty map rather than null when they have none, since Retrofit rejects a null query map.
     */
    @GET(WebservicesUrls.EXPLORE)
    Call<ExploreResponse> Explore(@QueryMap Map<String, String> params);

    @GET(WebservicesUrls.GET_LIST_CATEGORIES)
    Call<ListCategoryResponse> Categories(@QueryMap Map<String, String> params);

    @GET(WebservicesUrls.LIST_PRODUCT_ATTACHED_TO_CATEGORIES)
    Call<ListProductAttachedToCategoryResponse> ListProductAttachedToCategory(@QueryMap Map<String, String> params);


    /**
     * The boolean is sent as token=true or token=false in the query string, while the credentials
     * travel as form fields.
     */
    @FormUrlEncoded
    @POST(WebservicesUrls.LOGIN)
    Call<LoginResponse> Login(@Query("token") boolean token, @FieldMap Map<String, String> data);

    //reset-password
    @FormUrlEncoded
    @POST(WebservicesUrls.RESET_PASSWORD)
    Call<ForgotPasswordResponse> ForgotPassword(@Field("email") String email, @QueryMap Map<String, String> params);

    /**
     * Same shape as ForgotPassword but against customer/check, returning CheckAccountResponse.
     */
    @FormUrlEncoded
    @POST(WebservicesUrls.CHECK_ACCOUNT)
    Call<CheckAccountResponse> CheckAccount(@Field("email") String email, @QueryMap Map<String, String> params);

    /**
     * Multipart upload: the file part carries its own form name, acceptHeader is sent as the
     * Accept header, and both part maps add named text parts beside the file.
     */
    @Multipart
    @POST(WebservicesUrls.EDIT_PROFILE)
    Call<LoginResponse> EditProfile(@Part MultipartBody.Part file, @Header("Accept") String acceptHeader, @PartMap Map<String, RequestBody> data, @PartMap Map<String, RequestBody> params);

    /**
     * Register, Login, EditProfile and GetUserProfile all decode into the same LoginResponse
     * model.
     */
    @FormUrlEncoded
    @POST(WebservicesUrls.REGISTER)
    Call<LoginResponse> Register(@FieldMap Map<String, String> data);

    /**
     * Takes no arguments; the account is identified only by the Authorization header that the
     * interceptor adds.
     */
    @GET(WebservicesUrls.LOGOUT)
    Call<LogOutResponse> Logout();

    @GET(WebservicesUrls.PRODUCT_DETAILS)
    Call<ProductDetailsResponse> ProductDetails(@QueryMap Map<String, String> params);

    /**
     * Passes only a locale and the page, so it works before any account is stored.
     */
    @GET(WebservicesUrls.GET_COUNTRIES)
    Call<MultipleCountryResponse> MultipleCountries(@Query("locale") String locale, @Query("page") int page);

    /**
     * Orders and TermsAndCondition take only query parameters, like Explore.
     */
    @GET(WebservicesUrls.GET_MY_LIST_ORDERS)
    Call<MyOrdersResponse> orders(@QueryMap Map<String, String> params);

    @GET(WebservicesUrls.TERMS_AND_CONDITIONS)
    Call<TermsAndConditionResponse> TermsAndCondition(@QueryMap Map<String, String> params);

    /**
     * Item data goes in the form body and shared parameters in the query string; PrepareOrder,
     * AddAddress, updateAddress, UpdateCart, SearchList, Help and AddReview follow the same split.
     */
    @FormUrlEncoded
    @POST(WebservicesUrls.ADD_ITEM_TO_CART)
    Call<StatusResponse> AddToCart(@FieldMap Map<String, String> data, @QueryMap Map<String, String> params);

    @GET(WebservicesUrls.SIMILAR_PRODUCTS)
    Call<SimilarProductResponse> SimilarProduct(@QueryMap Map<String, String> params);


    @FormUrlEncoded
    @POST(WebservicesUrls.PREPARE_ORDER)
    Call<PrepareOrderResponse> PrepareOrder(@FieldMap Map<String, String> data, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST(WebservicesUrls.SUBMIT_ORDER)
    Call<StatusResponse> SubmitOrder(@Field("") String data, @QueryMap Map<String, String> params);

    @GET(WebservicesUrls.GET_CART_LIST)
    Call<ItemsListInMyCartResponse> CartList(@QueryMap Map<String, String> params);


    @GET(WebservicesUrls.GET_LIST_ADDRESSES)
    Call<ListAddressesResponse> Addresses(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST(WebservicesUrls.CREATE_NEW_ADDRESS)
    Call<AddAddressResponse> AddAddress(@FieldMap Map<String, String> data, @QueryMap Map<String, String> params);

    @GET(WebservicesUrls.GET_USER_PROFILE)
    Call<LoginResponse> GetUserProfile(@QueryMap Map<String, String> params);

    /**
     * Sends DELETE on the same addresses path that Addresses reads with GET, and passes the
     * address id in the query string as id.
     */
    @DELETE(WebservicesUrls.DELETE_ADDRESS)
    Call<DeleteAddressResponse> deleteAddress(@Query("id") String addressId, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST(WebservicesUrls.EDIT_ADDRESS)
    Call<UpdateAddressResponse> updateAddress(@FieldMap Map<String, String> data, @QueryMap Map<String, String> params);


    @GET(WebservicesUrls.GET_LIST_WISH_LIST)
    Call<WishListResponse> WishList(@QueryMap Map<String, String> params);


    /**
     * Uses GET with the item id as the id query parameter and sends no query map.
     */
    @GET(WebservicesUrls.ADD_OR_REMOVE_IN_WISH_LIST)
    Call<StatusResponse> AddOrRemoveFromWishList(@Query("id") String wishListItemId);

    /**
     * Answers with the cart list model rather than a plain status.
     */
    @GET(WebservicesUrls.REMOVE_ITEM_FROM_CART)
    Call<ItemsListInMyCartResponse> RemoveItemFromCart(@Query("item_id") String itemId);


    @GET(WebservicesUrls.CLEAR_CART)
    Call<StatusResponse> ClearCart(@QueryMap Map<String, String> params);


    @FormUrlEncoded
    @POST(WebservicesUrls.UPDATE_ITEM_IN_CART)
    Call<UpdateCartResponse> UpdateCart(@FieldMap Map<String, String> data, @QueryMap Map<String, String> params);


    /**
     * Adding and removing a promo code share one path, told apart by POST and DELETE, and both
     * return UpdateCartResponse.
     */
    @FormUrlEncoded
    @POST(WebservicesUrls.ADD_PROMO_CODE)
    Call<UpdateCartResponse> AddPromoCode(@Field("code") String code, @QueryMap Map<String, String> params);

    @DELETE(WebservicesUrls.DELETE_PROMO_CODE)
    Call<UpdateCartResponse> RemoveCode(@QueryMap Map<String, String> params);


    /**
     * The order to cancel goes in the order_id form field.
     */
    @FormUrlEncoded
    @POST(WebservicesUrls.CANCEL_ORDER)
    Call<CancelOrderResponse> cancelOrder(@Field("order_id") String orderId, @QueryMap Map<String, String> params);

    @GET(WebservicesUrls.GET_REVIEWS)
    Call<AllReviewsResponse> GetAllReviews(@QueryMap Map<String, String> params);


    /**
     * Search is a form POST but returns the same model as the category product lists.
     */
    @FormUrlEncoded
    @POST(WebservicesUrls.SEARCH_LIST)
    Call<ListProductAttachedToCategoryResponse> SearchList(@FieldMap Map<String, String> data, @QueryMap Map<String, String> params);

    @GET(WebservicesUrls.GET_HELP_PAGE_DATA)
    Call<GetSubjectsForHelpResponse> GetSubjectsForHelp(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST(WebservicesUrls.ADD_HELP)
    Call<StatusResponse> Help(@FieldMap Map<String, String> data, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST(WebservicesUrls.ADD_REVIEW)
    Call<StatusResponse> AddReview(@FieldMap Map<String, String> data, @QueryMap Map<String, String> params);
}
