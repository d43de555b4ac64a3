/*
 * Reads customers (shops), routes, price buckets and outstanding amounts from the local Realm
 * database for the screens that list and search shops. Most list queries filter customers by a
 * route id held at customerRelationship.routes.data.id and sort by id ascending. The route filter
 * comes from R_Settings.defaultRoute(), where "-1" turns it off. getTodayOutstanding and
 * getOutstandingForShop combine bills and payments read through the other R_ readers. Every query
 * opens its Realm through getRealm, so returned results stay usable only until realmClose is
 * called.
 */
package com.evvenia.retailio.controllers.data.read;

import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.customers.CustomerIncluded;
import com.evvenia.retailio.models.customers.PriceBucketAttributes;
import com.evvenia.retailio.models.customers.Route;
import com.evvenia.retailio.models.sales.Payment;
import com.evvenia.retailio.models.sales.SalesBill;
import com.evvenia.retailio.models.sales.SalesBillForCustomer;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class R_Shop {

  /**
   * Holds the Realm from the most recent getRealm call, so realmClose closes only that instance.
   */
  private Realm realm;

  /**
   * Fetches a Realm from DBConfigBuilder on every call and overwrites the field with it.
   */
  public Realm getRealm() {
    realm = DBConfigBuilder.getRealm();
    return realm;
  }

  public void realmClose() {
    if (realm != null) {
      realm.close();
      // Clearing the field makes a second realmClose call do nothing.
      realm = null;
    }
  }

  public List<Customer> getShops() {
    return getAllCustomers();
  }

  /**
   * Returns customers whose attributes.uploadedToCloud flag is false.
   */
  public RealmResults<Customer> getUnsycedShops() {
    return getRealm().where(Customer.class).equalTo("attributes.uploadedToCloud", false).findAll();
  }



  public Customer getCustomerName(Long id)
  {
    return getRealm().where(Customer.class).equalTo("id", id).findFirst();
  }

  /**
   * Applies two independent filters. A default route other than "-1" restricts results to that
   * route's customers, and a non-empty name adds a case-insensitive substring match on shopName.
   * For example, route "-1" with name "mart" matches every shop whose name contains "Mart" or
   * "MART". A null name throws on equals.
   */
  public RealmResults<Customer> getAllCustomers(String name)
  {
    R_Settings r_settings=new R_Settings();
    String defaultRoute=r_settings.defaultRoute();
    if(defaultRoute.equals("-1")){
      if(name.equals(""))
        return getRealm().where(Customer.class).sort("id", Sort.ASCENDING).findAll();
      else
      return  getRealm().where(Customer.class).contains("attributes.shopName",name,Case.INSENSITIVE ).sort("id", Sort.ASCENDING).findAll();
    }
    else {
      if(name.equals(""))
        return  getRealm().where(Customer.class).equalTo("customerRelationship.routes.data.id",defaultRoute).sort("id", Sort.ASCENDING).findAll();
     else
        return  getRealm().where(Customer.class).equalTo("customerRelationship.routes.data.id",defaultRoute).contains("attributes.shopName",name,Case.INSENSITIVE).sort("id", Sort.ASCENDING).findAll();
    }
  }

  public RealmResults<Customer> getCustomerOfRoute(String name)
  {
      return  getRealm().where(Customer.class).equalTo("customerRelationship.routes.data.id",name).sort("id", Sort.ASCENDING).findAll();
  }
  /**
   * Uses the same route query as getCustomerOfRoute, so the ids come back in ascending order and
   * the list is empty when no customer is on the route.
   */
  public List<Long> getCustomerIdsOfRoute(String name)
  {
    RealmResults<Customer> customers=getRealm().where(Customer.class).equalTo("customerRelationship.routes.data.id",name).sort("id", Sort.ASCENDING).findAll();
    ArrayList<Long> ls=new ArrayList<>();
    for(Customer customer:customers)
    {
        ls.add(customer.getId());
    }
     return ls;
  }


  /**
   * Uses the default-route rule of getAllCustomers(String) without a name filter.
   */
  public RealmResults<Customer> getAllCustomers()
  {
    R_Settings r_settings=new R_Settings();
    String defaultRoute=r_settings.defaultRoute();
    if(defaultRoute.equals("-1")){
      return getRealm().where(Customer.class).sort("id", Sort.ASCENDING).findAll();
    }
    else {
      return  getRealm().where(Customer.class).equalTo("customerRelationship.routes.data.id",r_settings.defaultRoute()).sort("id", Sort.ASCENDING).findAll();
    }
  }

  /**
   * Unlike getCustomerOfRoute, applies no sort, so the order is whatever Realm returns.
   */
  public RealmResults<Customer> getAllCustomerOfRoute(String route_id) {
    return getRealm().where(Customer.class).equalTo("customerRelationship.routes.data.id",route_id).findAll();
  }

  /**
   * Drops Route rows that share an id, keeping one per id, and sorts by id.
   */
  public RealmResults<Route> getRouteList(){
    return getRealm().where(Route.class).distinct("id").sort("id").findAll();
  }
  public RealmResults<CustomerIncluded> getCustomerIncluded(){
    return getRealm().where(CustomerIncluded.class).distinct("id").sort("id").findAll();
  }

  /**
   * Starts from the customer's stored outstanding balance and expects the customer to exist,
   * because a null from getCustomer makes the attribute read throw. Only bills modified after the
   * last login timestamp are counted, and each adds its pending amount minus payments created
   * after that timestamp. The sum is rounded and all those payments are subtracted. For example, a
   * balance of 100 and one such bill pending 50 with a 20 payment give round(100 + 30) - 20 = 110.
   */
  public Double getTodayOutstanding(Long customer_id)
  {
    R_Worker r_worker=new R_Worker();
    R_Payment r_payment=new R_Payment();
    R_SalesBill r_salesBill=new R_SalesBill();
    Double outstanding=this.getCustomer(customer_id).getAttributes().getOutstandingBalance();
    Double todayoutstanding=0.0;
    Double todaypaid=0.0;
      List<SalesBill> salesBills=r_salesBill.getSalesBills(customer_id);
      for(SalesBill salesBill:salesBills)
      {
        if(GlobalCommon.checkTime1BeforeTime2(r_worker.lastLoginTimeStampSynced(),salesBill.getModified_timestamp()))
        {
          List<Payment> payments=r_payment.getPayments(salesBill.getLocalId());
          Double paidOnBill=0.0;
          for(Payment payment:payments)
          {
            if(GlobalCommon.checkTime1BeforeTime2(r_worker.lastLoginTimeStampSynced(),payment.getCreated_timestamp()))
            {
              todaypaid+=payment.getPayment();
              paidOnBill+=payment.getPayment();
            }
          }
          todayoutstanding+=(salesBill.getPendingAmount()-paidOnBill);
        }

      }
      return TypeConvertor.round(outstanding+todayoutstanding)-todaypaid;
  }

  /**
   * Looks up a CustomerIncluded entry by id and returns its name, or an empty string when none
   * matches.
   */
  public String getRouteName(String id)
  {
    CustomerIncluded included=getRealm().where(CustomerIncluded.class).equalTo("id",id).findFirst();
    if(included!=null)
    {
      return included.getAttributes().getName();
    }

    return "";
  }


  public Route getFirstRoute()
  {
    return getRealm().where(Route.class).distinct("id").findFirst();
  }

  public Route getRoute(String id) {
    return getRealm().where(Route.class).equalTo("id",id).findFirst();
  }

  public List<Route> getNotDefaultRoute(String id)
  {
   return getRealm().where(Route.class).notEqualTo("customerRelationship.routes.data.id",id).findAll();
  }

  /**
   * Scans included entries of type "route" in id order and returns the route of the first one
   * whose name contains the query, ignoring case. It returns null when no name matches, and
   * getRoute can also return null.
   */
  public Route filterRoute(String query)
  {
    for (CustomerIncluded included:getCustomerIncluded())
    {
      if(included.getType().equals("route")){
        if(included.getAttributes().getName().toLowerCase().contains(query.toLowerCase()))
        {
          return getRoute(included.getId());
        }
      }

    }
    return null;
  }

  public Customer getCustomer(Long id)
  {
    return getRealm().where(Customer.class).equalTo("id", id).findFirst();
  }

  /**
   * Returns the first customer whose shop name or address contains the text, ignoring case, or
   * null.
   */
  public Customer getCustomer(String shopAddress)
  {
    return getRealm().where(Customer.class).contains("attributes.shopName",shopAddress,Case.INSENSITIVE).or().contains("attributes.address",shopAddress,Case.INSENSITIVE).findFirst();

  }

  /**
   * Searches shop names first. If the query also matches a route name, that route's customers
   * replace the name matches entirely.
   */
  public RealmResults<Customer> getCustomers(String query){
      RealmResults<Customer> customers= getRealm().where(Customer.class).contains("attributes.shopName",query,Case.INSENSITIVE).findAll();
      Route route=filterRoute(query);
      if(route!=null){
        customers=getAllCustomerOfRoute(route.getId());
      }
      return customers;
  }

  public RealmResults<PriceBucketAttributes> getPriceBuckets()
  {
    return getRealm().where(PriceBucketAttributes.class).findAll();
  }

  /**
   * Sums the pending amount of the shop's non-deleted bills. It returns 0.0 when the shop has no
   * SalesBillForCustomer record.
   */
  public Double getOutstandingForShop(Long shopId) {
     R_SalesBillForCustomer r_salesBillForCustomer=new R_SalesBillForCustomer();
     SalesBillForCustomer salesBillForCustomer= r_salesBillForCustomer.getSalesBillForCustomer(shopId);
     Double outstanding=0.0;
     Double paid=0.0;
     if(salesBillForCustomer!=null){
       RealmResults<SalesBill> salesBills=r_salesBillForCustomer.getSalesBillsListNotDeleted(shopId);
       for(SalesBill salesBill:salesBills)
       {
         outstanding+=salesBill.getPendingAmount();
       }
     }
     return outstanding;
  }
  /**
   * An empty location returns every customer unsorted. Otherwise it matches attributes.area
   * case-insensitively and sorts by id.
   */
  public RealmResults<Customer> getAllCustomersByLocation(String location)
  {
      if(location.equals(""))
        return getRealm().where(Customer.class).findAll();
      else
        return getRealm().where(Customer.class).contains("attributes.area",location,Case.INSENSITIVE).sort("id",Sort.ASCENDING).findAll();

  }

  public boolean isChequeGreaterThanPending(Long customer_id)
  {
    this.getCustomer(customer_id);
    new R_SalesBill();
    return true;
  }


}
