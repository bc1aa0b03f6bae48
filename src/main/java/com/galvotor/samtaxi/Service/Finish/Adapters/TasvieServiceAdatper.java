/*
 * Binds finished service records to item_list_service rows for a RecyclerView, one row for each
 * entry in the list it is given. A holder caches each row's child views when the row is inflated.
 * onBindViewHolder then writes the record's route, a Persian type label, date and time, driver
 * details and rial-formatted driver amounts into them. The list is shared with the caller by
 * reference, and removeAt edits it and then notifies the RecyclerView so the following rows
 * rebind.
 */
package com.galvotor.samtaxi.Service.Finish.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.galvotor.samtaxi.Action.ActionClass;
import com.galvotor.samtaxi.R;
import com.galvotor.samtaxi.Service.ApiService;
import com.galvotor.samtaxi.Service.Finish.DataModelTasvieService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TasvieServiceAdatper extends RecyclerView.Adapter<TasvieServiceAdatper.viewholder> {
    Context context;
    /**
     * Not copied in the constructor, so removals made through removeAt are seen by whoever passed
     * the list in, and the caller's own edits reach the screen only after a notify call.
     */
    List<DataModelTasvieService.Services> dataModelListServices;
    ApiService apiService;
    public TasvieServiceAdatper(Context context, List<DataModelTasvieService.Services> dataModelListServices) {
        this.context = context;
        this.dataModelListServices = dataModelListServices;
        apiService=new ApiService(context);
    }

        
        /**
         * Caches the row's views at creation so onBindViewHolder can set them directly; a view
         * whose id is missing from the layout is stored as null.
         */
        public class viewholder extends RecyclerView.ViewHolder  {
            CircleImageView personel_pic;
            TextView tv_personel_name;
            TextView tv_status_service;
            TextView tv_customer_name;
            TextView tv_date_service;
            TextView tv_day_farsi;
            TextView tv_type_service;
            TextView tv_origin;
            TextView tv_destination;
            TextView tv_price_service;
            TextView tv_total_price;
            RelativeLayout rel_price_info;
            RelativeLayout rel_change_status;
            TextView tv_change_status;
            SpinKitView progress_change_status;
            CardView card_call_personel;
            CardView card_cancel_service;
            
            public viewholder(View view) {
                super(view);
                personel_pic = view.findViewById(R.id.personel_pic);
                tv_personel_name = view.findViewById(R.id.tv_personel_name);
                tv_status_service=view.findViewById(R.id.tv_status_service);
                tv_customer_name=view.findViewById(R.id.tv_customer_name);
                tv_date_service=view.findViewById(R.id.tv_date_service);
                tv_day_farsi=view.findViewById(R.id.tv_day_farsi);
                tv_type_service=view.findViewById(R.id.tv_type_service);
                tv_origin=view.findViewById(R.id.tv_origin);
                tv_destination=view.findViewById(R.id.tv_destination);
                tv_price_service=view.findViewById(R.id.tv_price_service);
                tv_total_price=view.findViewById(R.id.tv_total_price);
                rel_price_info = view.findViewById(R.id.rel_price_info);
                rel_change_status = view.findViewById(R.id.rel_change_status);
                tv_change_status = view.findViewById(R.id.tv_change_status);
                progress_change_status = view.findViewById(R.id.progress_change_status);
                card_call_personel = view.findViewById(R.id.card_call_personel);
                card_cancel_service = view.findViewById(R.id.card_cancel_service);
            }
        }
    

    @Override
    public TasvieServiceAdatper.viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row gets its layout params from parent but is not attached to it, since the
        // RecyclerView adds it; the per-position viewType plays no part in which layout is used.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_service, parent, false);
        return new TasvieServiceAdatper.viewholder(view);
    }

   @Override
    public void onBindViewHolder(final TasvieServiceAdatper.viewholder holder, int position) {
       // The position must be valid for the list; the type code and prices are used without null
       // checks, so neither may be null.
       final DataModelTasvieService.Services dataModelListService = dataModelListServices.get(position);
      
       holder.tv_origin.setText(dataModelListService.getOrigin());
       // These three controls are hidden for every record, so the row offers no cancel, call or
       // status-change action.
       holder.card_cancel_service.setVisibility(View.GONE);
       holder.rel_change_status.setVisibility(View.GONE);
       holder.card_call_personel.setVisibility(View.GONE);
       
       // The checks run one after another and at most one matches, mapping "0" through "3" to four
       // Persian labels; an unmatched code keeps the label's current text, and a null code fails
       // at equals.
       if(dataModelListService.getType_service().equals("0")){
           holder.tv_type_service.setText("دراختیار");
       }
        if(dataModelListService.getType_service().equals("1")){
            holder.tv_type_service.setText("مقصدی");
        }
        if(dataModelListService.getType_service().equals("2")){
            holder.tv_type_service.setText("برون شهری");
        }

        if(dataModelListService.getType_service().equals("3")){
            holder.tv_type_service.setText("برون شهری-دراختیار");
        }

        // SetNumberFa is applied to the date and the time separately, and a hyphen joins the two
        // results.
        holder.tv_date_service.setText(ActionClass.SetNumberFa(dataModelListService.getDate_service())+ 
                "-"+ActionClass.SetNumberFa(dataModelListService.getTime_service()));
        
        holder.tv_day_farsi.setText(dataModelListService.getDay_farsi());
        holder.tv_destination.setText(dataModelListService.getDestination());
        // Every row reports the same finished status, independent of the record's data.
        holder.tv_status_service.setText("وضعیت سرویس : تمام شده");
        
       // A present driver gives the name and, if a photo exists, a Glide load of the medium-size
       // path on the media host, center-cropped with ic_person as placeholder. An absent driver
       // sets both the driver and customer names to "unknown"; the customer name is untouched when
       // a driver exists.
       if(dataModelListService.getPersonel()!=null){
           holder.tv_personel_name.setText(dataModelListService.getPersonel().getName());
           if(dataModelListService.getPersonel().getPersonelPic()!=null){
               Glide.with(context)
                       .load("http://media-host.example/" + dataModelListService.getPersonel().getPersonelPic().getIndexArray().getMedium())
                       .centerCrop()
                       .placeholder(R.drawable.ic_person)
                       .into(holder.personel_pic);
           }
       }else{
           holder.tv_personel_name.setText("نامشخص");
           holder.card_call_personel.setVisibility(View.GONE);
           holder.tv_customer_name.setText("نامشخص");
           
       }
       
        holder.rel_price_info.setVisibility(View.VISIBLE);
            // Both amounts go through PriceFormant, which drops any fraction, and then get the
            // rial suffix; the driver price and the driver payout go to separate fields.
            holder.tv_price_service.setText(PriceFormant(dataModelListService.getPrices().getPrice_driver()) + " ریال ");
            holder.tv_total_price.setText(PriceFormant(dataModelListService.getPrices().getPay_price_driver()) + " ریال ");
        
       
    }

    @Override
    public int getItemCount() {
        return dataModelListServices.size();
    }

    // Each position gets its own view type, so holders are not recycled between items
    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    /**
     * The record is removed first, so the notifications that follow describe the list as it now
     * is; rows from that position on rebind to pick up their shifted indexes, and an invalid
     * position throws before any notification is sent.
     */
    public void removeAt(int position) {
        dataModelListServices.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, dataModelListServices.size()); 
    }
    
    /**
     * For example, 98000.4 casts to 98000; NaN casts to 0, and values outside int range clamp to
     * the int limits. The resulting digits then go through GetformatInteger and SetNumberFa in
     * that order.
     */
    String PriceFormant(double value){
        return ActionClass.SetNumberFa(ActionClass.GetformatInteger(String.valueOf((int) value)));
    }
}
