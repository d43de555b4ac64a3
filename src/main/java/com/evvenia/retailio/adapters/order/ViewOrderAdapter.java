/*
 * Lists Order records from a Realm collection, one view_order_item row per order, showing its
 * number, a shop or vendor name and its date. The name depends on the order's type. A "direct"
 * order resolves its customer through R_Shop and shows the shop name. Any other type resolves its
 * vendor through R_Vendor and shows the vendor name. Stable ids come from each order's local temp
 * id, which keeps rows matched to orders as the collection changes.
 */
package com.evvenia.retailio.adapters.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.read.R_Shop;
import com.evvenia.retailio.controllers.data.read.R_Vendor;
import com.evvenia.retailio.models.customers.Customer;
import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.models.vendor.Vendor;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ViewOrderAdapter extends RealmRecyclerViewAdapter<Order, RecyclerView.ViewHolder> {

    Context context;
    RecyclerView recyclerView;

    /**
     * Lets the caller choose whether collection changes are pushed to the list automatically; the
     * three-argument constructor always turns this on.
     */
    public ViewOrderAdapter(OrderedRealmCollection<Order> data, RecyclerView recyclerView, Context context, boolean autoUpdate) {
        super(data, autoUpdate);
        // Stable ids depend on getLocalTempid being unique per order within the collection.
        setHasStableIds(true);
        this.recyclerView = recyclerView;
        this.context = context;
    }

    public ViewOrderAdapter(OrderedRealmCollection<Order> data, RecyclerView recyclerView, Context context) {
        super(data, true);
        setHasStableIds(true);
        this.recyclerView = recyclerView;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_order_item, viewGroup, false);
        return new OrderViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Order order = getItem(i);
        if (viewHolder instanceof OrderViewHolder) {
            OrderViewHolder orderHolder = (OrderViewHolder) viewHolder;
            // The position is passed along as a long, but bind does not read it.
            orderHolder.bind(order, (long) i);
        }
    }

    @Override
    public long getItemId(int index) {
        // The local temp id is the row's stable id, so two orders sharing one id would confuse
        // RecyclerView's row tracking.
        return getItem(index).getLocalTempid();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public Order order;
        public TextView orderNo = itemView.findViewById(R.id.orderNo);
        public TextView date = itemView.findViewById(R.id.date);
        public TextView shopname = itemView.findViewById(R.id.shopname);

        // itemview receives the layout for the order items.

        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(Order order, Long longvalue) {
            this.order = order;
            // An order whose number is 42 shows "Order No 42".
            orderNo.setText("Order No " + order.getOrderNo());
            R_Shop rShop = new R_Shop();
            R_Vendor rVendor = new R_Vendor();
            // getType must be non-null. The comparison is case-sensitive, so "Direct" takes the
            // vendor branch.
            if (order.getType().equals("direct")) {
                // New R_Shop and R_Vendor objects are created on every bind. The customer found
                // for the id, and its attributes, must be non-null for setText to be reached.
                Customer customer = rShop.getCustomer(order.getCustomerId());
                shopname.setText(customer.getAttributes().getShopName());
            } else {
                // Likewise, the vendor found for the order's vendor id, and its attributes, must
                // be non-null.
                Vendor vendor = rVendor.getVendor(order.getVendorId());
                shopname.setText(vendor.getAttributes().getName());
            }
            date.setText(order.getDate());
        }
    }
}
