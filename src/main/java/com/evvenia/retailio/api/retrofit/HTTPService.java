/*
 * Declares the Retrofit endpoints the app calls on its backend. Each method maps to one relative
 * path, resolved against the base URL that ApiUtils.getSOService picks, and every method sends the
 * session token in a "Token" header. Upload helpers such as OrderUpload build a JSON RequestBody,
 * call the bulk_create POSTs and enqueue the returned Call. Download and report methods use GET
 * with query filters. Methods that return ResponseBody hand back the raw body for the caller to
 * parse; the others are converted to the declared model by the client's converter.
 */
package com.evvenia.retailio.api.retrofit;

import com.evvenia.retailio.api.communication.helper.product.ProductIncludedMeta;
import com.evvenia.retailio.api.communication.helper.reports.ConsalidateSalesReport;
import com.evvenia.retailio.api.communication.helper.reports.OrderProductsReport;
import com.evvenia.retailio.api.communication.post.agent.AgentInfo;
import com.evvenia.retailio.api.communication.post.download.ResourceCounts;
import com.evvenia.retailio.api.communication.post.order.Orders;
import com.evvenia.retailio.api.communication.post.product.update.UpdateProduct;
import com.evvenia.retailio.api.communication.post.sales.Bills;
import com.evvenia.retailio.api.communication.upload.BillProcessed;
import com.evvenia.retailio.models.addcustomer.Customers;
import com.evvenia.retailio.models.addlead.DistributorLeads;
import com.evvenia.retailio.models.auth.Authentication;
import com.evvenia.retailio.models.cheque.Cheques;
import com.evvenia.retailio.models.config.Configs;
import com.evvenia.retailio.models.customers.CustomerMetaList;
import com.evvenia.retailio.models.expense.Expenses;
import com.evvenia.retailio.models.home.Analytics;
import com.evvenia.retailio.models.jobs.Jobs;
import com.evvenia.retailio.models.roles.Abilities;
import com.evvenia.retailio.models.route.Routes;
import com.evvenia.retailio.models.vendor.Brand;
import com.evvenia.retailio.models.vendor.Vendors;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths carry no leading slash, so they are appended to the base URL's path: with a base ending in
 * "api/", "v1/bills/bulk_create" becomes "api/v1/bills/bulk_create". A leading slash would replace
 * the base path instead.
 */
public interface HTTPService {

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/bills/bulk_create")
    Call<BillProcessed> postBill(@Header("Token") String token, @Body RequestBody body);


    /**
     * Takes a typed Customers object rather than a prepared RequestBody, so the client's converter
     * serializes it; the reply is read as CustomerMetaList, the same type getCustomers returns.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/customers/bulk_create")
    Call<CustomerMetaList> addCustomer(@Header("Token") String token, @Body Customers customers );

    /**
     * The reply type is the Routes class from the post.routes package, written out in full because
     * the imported Routes from models.route is the request body type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/routes/bulk_create")
    Call<com.evvenia.retailio.api.communication.post.routes.Routes> addRoutes(@Header("Token") String token, @Body Routes routes );

    /**
     * Incremental download filter, with date and time passed as separate query strings. Retrofit
     * leaves out any query parameter whose value is null, so passing null for both sends neither.
     */
    @GET("v1/customers")
    Call<CustomerMetaList> getCustomers(@Header("Token") String token,
                                        @Query("date")String from_Date,
                                        @Query("time")String time);

    /**
     * Same date/time incremental pattern as getCustomers, returning Cheques.
     */
    @GET("v1/cheque_details")
    Call<Cheques> getChequeDetails(@Header("Token") String token,
                                   @Query("date")String from_Date,
                                   @Query("time")String time);

    /**
     * Same date/time pattern, returning DistributorLeads; postLeads below uses the same type for
     * its reply.
     */
    @GET("v1/distributor_leads")
    Call<DistributorLeads> getLeads(@Header("Token") String token,
                                    @Query("date")String from_Date,
                                    @Query("time")String time);

    /**
     * Range report: from_date and to_date bound the period, and customer_id and location narrow
     * it; any of them left null is dropped from the query.
     */
    @GET("v1/reports/consolidated")
    Call<ConsalidateSalesReport> getReports(@Header("Token") String token,
                                            @Query("from_date")String from_Date,
                                            @Query("to_date")String to_Date,
                                            @Query("customer_id")String customerId,
                                            @Query("location")String location);

    

    /**
     * The reply is converted to a List, so the body is expected as a JSON array of
     * OrderProductsReport rather than a wrapper object.
     */
    @GET("v1/reports/sale_by_item")
    Call<List<OrderProductsReport>> getOrdertReports(@Header("Token") String token,
                                            @Query("from_date")String from_Date,
                                            @Query("to_date")String to_Date);


    /**
     * The Expenses reply type here is the one in models.reports.expense, written out in full
     * because the imported Expenses is the addExpense body.
     */
    @GET("v1/reports/expense_report")
    Call<com.evvenia.retailio.models.reports.expense.Expenses> getExpenseReports(@Header("Token") String token,
                                                                        @Query("from_date")String from_Date,
                                                                        @Query("to_date")String to_Date);


    /**
     * Takes a raw RequestBody like the other bulk uploads, but its reply is converted to
     * DistributorLeads instead of being left as a ResponseBody.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/distributor_leads/bulk_create")
    Call<DistributorLeads> postLeads(@Header("Token") String token,
                                     @Body RequestBody body);

    /**
     * The reply stays raw as a ResponseBody, so no converter runs on it.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/cheque_details/bulk_create")
    Call<ResponseBody> postCheque(@Header("Token") String token,
                                  @Body RequestBody body);

    /**
     * Incremental order download; getVendorOrders uses the same Orders reply type.
     */
    @GET("v1/orders")
    Call<Orders> getOrders(@Header("Token") String token,
                           @Query("date")String from_Date,
                           @Query("time")String time);

    /**
     * Used by OrderUpload, which checks only isSuccessful() and never reads this raw body; the
     * stock, return-bill and vendor-order uploads do the same with theirs.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/orders/bulk_create")
    Call<ResponseBody> postOrder(@Header("Token") String token,
                         @Body RequestBody body);

    /**
     * Incremental product download, converted to ProductIncludedMeta.
     */
    @GET("v1/products")
    Call<ProductIncludedMeta> getProducts(@Header("Token") String token,
                                         @Query("date")String from_Date,
                                         @Query("time")String time);

    /**
     * Overloaded with the next method: both hit v1/bills, and this one filters by date and time.
     */
    @GET("v1/bills")
    Call<Bills> getSalesBills(@Header("Token") String token,
                           @Query("date")String from_Date,
                           @Query("time")String time);

    /**
     * The second getSalesBills overload, chosen at compile time by its Long argument, filters
     * v1/bills by job_id; a null job_id drops the parameter and sends no filter.
     */
    @GET("v1/bills")
    Call<Bills> getSalesBills(@Header("Token") String token,
                             @Query("job_id")Long job_id);


    /**
     * POST to v1/products with a prepared body; updateProduct below uses PUT on v1/products/{id}
     * for a single product.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/products")
    Call<ProductIncludedMeta> postProduct(@Header("Token") String token,
                             @Body RequestBody body);

    /**
     * Used by ProductStockUpload with the payload that OrderUpload read at the start of its own
     * call.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/products/stock/bulk_create")
    Call<ResponseBody> postStockUpdate(@Header("Token") String token,
                             @Body RequestBody body);


    /**
     * Used by VendorOrderUpload; a 2xx reply leads it to mark orders uploaded with the "vendor"
     * argument.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/vendor_orders/bulk_create")
    Call<ResponseBody> postVendorOrder(@Header("Token") String token,
                             @Body RequestBody body);


    /**
     * Sends only the Token header, with no filters; the path has no v1 prefix, so it sits directly
     * under the base path.
     */
    @GET("mobile_config")
    Call<Configs> getConfigs(@Header("Token") String token);

    /**
     * One of two getResourceCount overloads: this one, with three String filters, goes to
     * download_count outside the v1 prefix and is converted to ResourceCounts.
     */
    @GET("download_count")
    Call<ResourceCounts> getResourceCount(@Header("Token") String token,
                                          @Query("from_date")String from_Date,
                                          @Query("to_date")String to_Date,
                                          @Query("date")String date);

    /**
     * The eight-filter overload targets v1/count and returns the raw body. The Boolean pending is
     * sent as "true" or "false", and null filters are omitted, so one call can count any subset of
     * them.
     */
    @GET("v1/count")
    Call<ResponseBody> getResourceCount(@Header("Token") String token,
                                        @Query("type")String type,
                                        @Query("pending")Boolean pending,
                                        @Query("from_date")String from_Date,
                                        @Query("to_date")String to_Date,
                                        @Query("customer_id")String customerId,
                                        @Query("date")String date,
                                        @Query("route_id")String routeId,
                                        @Query("brand_ids")String brandIds);

    /**
     * Paged download, with Integer per_page and page, so null leaves either out. The filters
     * mirror the v1/count overload plus invoice_no, so the same values can be passed to both
     * calls.
     */
    @GET("v1/download")
    Call<ResponseBody> downloadResources(@Header("Token") String token,
                                         @Query("per_page")Integer per_page,
                                         @Query("page")Integer page,
                                         @Query("type")String type,
                                         @Query("pending")Boolean pending,
                                         @Query("from_date")String from_Date,
                                         @Query("to_date")String to_Date,
                                         @Query("customer_id")String customerId,
                                         @Query("date")String date,
                                         @Query("route_id")String routeId,
                                         @Query("brand_ids")String brandIds,
                                         @Query("invoice_no")String invoiceNo);

    /**
     * Bill-specific count, using the v1/count filters without type and brand_ids.
     */
    @GET("v1/bills/count")
    Call<ResponseBody> getDownloadCount(@Header("Token") String token,
                                        @Query("pending")Boolean pending,
                                        @Query("from_date")String from_Date,
                                        @Query("to_date")String to_Date,
                                        @Query("customer_id")String customerId,
                                        @Query("date")String date,
                                        @Query("route_id")String routeId);

    /**
     * Paged bill download converted to Bills, with the same filters as getDownloadCount plus
     * per_page, page and invoice_no.
     */
    @GET("v1/bills/download")
    Call<Bills> getDownloadBills(@Header("Token") String token,
                                         @Query("per_page")Integer per_page,
                                         @Query("page")Integer page,
                                         @Query("pending")Boolean pending,
                                         @Query("from_date")String from_Date,
                                         @Query("to_date")String to_Date,
                                         @Query("customer_id")String customerId,
                                         @Query("date")String date,
                                         @Query("route_id")String routeId,
                                         @Query("invoice_no")String invoiceNo);



    /**
     * Used by ReturnBillUpload, which marks sales returns uploaded after a successful reply.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/sales_returns/bulk_create")
    Call<ResponseBody> postReturnBill(@Header("Token") String token,
                                     @Body RequestBody body);

    /**
     * Profile update outside the v1 prefix; the converter serializes the AgentInfo body, and the
     * reply is read as Authentication.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("clients/update")
    Call<Authentication> updateProfile(@Header("Token") String token,
                                       @Body AgentInfo agentInfo);

    /**
     * productId replaces {id}, so 42 gives v1/products/42. Retrofit rejects a null path value with
     * an exception instead of sending the request.
     */
    @PUT("v1/products/{id}")
    Call<ResponseBody> updateProduct(@Header("Token") String token,
                                     @Path("id") Long productId, @Body UpdateProduct updateProduct);


    @PUT("v1/jobs/{id}")
    Call<ResponseBody> updateJob(@Header("Token") String token,
                                     @Path("id") Long job_id);


    /**
     * Posts a typed Expenses object from models.expense; the reply stays raw.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v1/expenses/bulk_create")
    Call<ResponseBody> addExpense(@Header("Token") String token,
                                @Body Expenses expenses);


    /**
     * A GET on auth with the usual date/time pair, converted to Authentication.
     */
    @GET("auth")
    Call<Authentication> getUsers(@Header("Token") String token,
            @Query("date")String from_Date,
                                  @Query("time")String time);

    /**
     * The reply is a JSON array of Brand; getBrands below returns the same shape from
     * v1/brands/my.
     */
    @GET("v1/brands/all")
    Call<List<Brand>> getAllBrands(@Header("Token") String token);

    /**
     * Takes no query parameters and is converted to Abilities.
     */
    @GET("abilities")
    Call<Abilities> getAbilities(@Header("Token") String token);

    /**
     * Takes only the token and is converted to Analytics.
     */
    @GET("v1/reports/analytics_today")
    Call<Analytics> getAnalytics(@Header("Token") String token);


    /**
     * Shares the Orders reply type and the date/time filters with getOrders.
     */
    @GET("v1/vendor_orders")
    Call<Orders> getVendorOrders(@Header("Token") String token,
                                 @Query("date") String from_Date,
                                 @Query("time")String time);

    /**
     * Same date/time incremental pattern, converted to Vendors.
     */
    @GET("v1/vendors")
    Call<Vendors> getVendors(@Header("Token") String token,
                             @Query("date") String from_Date,
                             @Query("time")String time);


    /**
     * Takes only the token, so no paging or filters are sent.
     */
    @GET("v1/jobs")
    Call<Jobs> getJobs(@Header("Token") String token);

    /**
     * Same List<Brand> shape as getAllBrands, but from v1/brands/my.
     */
    @GET("v1/brands/my")
    Call<List<Brand>> getBrands(@Header("Token") String token);

}
