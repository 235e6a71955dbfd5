/*
 * Shows a list of time-slot strings in a RecyclerView and, when a row is tapped, records the
 * choice with two database writes before telling a listener. A tap runs updateScheduleTime with
 * the slot on a background thread; only if that succeeds does confirmSlotSelection run
 * updateScheduleDate with the date last given to setTimeSlots, and only if that also succeeds does
 * the callback receive the slot. Results are observed on the Android main thread, so the callback
 * may touch views. setTimeSlots supplies both the rows and the date, so it must run before taps
 * matter.
 */
package com.tt.order.order.cart.presentation.view.cartadapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CartItemBinding;
import com.tt.order.core.database.AppDatabase;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;
import com.danbro.app.R;
import app.rx.Schedulers;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.cart.ui.LabelObservable;

import io.reactivex.SingleEmitter;

import java.util.Collections;
import java.util.List;

public class ScheduleTimeAdapter extends RecyclerView.Adapter<ScheduleTimeAdapter.ScheduleTimeViewHolder> {

    /**
     * Starts as an immutable empty list, so getItemCount returns 0 until setTimeSlots replaces it.
     */
    List<String> timeSlots= Collections.emptyList();
    CartItemBinding binding;
    TimeSlotSelectedCallBack callback;
    /**
     * Read by fetchTimeSlots when a selection is confirmed; null until setTimeSlots runs.
     */
    String selectedDate;
    public class ScheduleTimeViewHolder extends RecyclerView.ViewHolder {
        CartItemBinding binding;
        public ScheduleTimeViewHolder(@NonNull CartItemBinding binding) {
            super(binding.getRoot());
            this.binding =binding;
        }
        /**
         * Views are recycled, so the first bind creates the LabelObservable and later binds only
         * change its label.
         */
        void showTimeSlot(String s){
            if(binding.getViewModel()==null){
                binding.setViewModel(new LabelObservable(s));
            }else{
                binding.getViewModel().setLabel(s);
            }
        }
    }

    public ScheduleTimeAdapter(TimeSlotSelectedCallBack callBack){
        this.callback=callBack;
    }

    private void onItemClicked(ScheduleTimeViewHolder holder, int position, View view) {
     handleItemClick(holder, view, position, timeSlots.get(position));
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleTimeViewHolder holder, int position) {
        holder.showTimeSlot(timeSlots.get(position));
        // The listener captures this bind's position and is replaced on each rebind, so a tap
        // reads timeSlots at the index bound last.
        holder.itemView.setOnClickListener(view->onItemClicked(holder,position,view));
    }

    @NonNull
    @Override
    public ScheduleTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.schedule_time_item__layout,parent,false);
        return new ScheduleTimeViewHolder(binding);
    }

    void handleItemClick(ScheduleTimeViewHolder holder, View view,int position,String time){
        validateTimeSlot(time);
    }

    /**
     * Replaces the list reference and the date, then notifyDataSetChanged rebinds every row; the
     * date stored here is what a later confirmation writes.
     */
    public void setTimeSlots(List<String> time,String date){
        timeSlots=time;
        selectedDate=date;
       this.notifyDataSetChanged();
    }

    /**
     * The result goes to the emitter's onSuccess; any exception goes to its onError instead of
     * being thrown.
     */
    private void fetchTimeSlots(SingleEmitter apiResult)throws Exception{
        try{
            apiResult.onSuccess(AppDatabase.getInstance().shoppingCartItemDao().updateScheduleDate(selectedDate, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()));
        }catch (Exception e){
            apiResult.onError(e);
        }
    }
    /**
     * Static counterpart of fetchTimeSlots: passes the tapped slot, the language code from
     * LocationHelper and AppUtils.getEmptyString() to updateScheduleTime, and forwards the
     * resulting Integer or the exception to the emitter.
     */
    private static void fetchTimeSlotsFor(String time,SingleEmitter apiResult)throws Exception{
try{
    apiResult.onSuccess(AppDatabase.getInstance().shoppingCartItemDao().updateScheduleTime(time,
            LocationHelper.INSTANCE.getLanguageCode(),
            AppUtils.getEmptyString()));
}catch (Exception e){
    apiResult.onError(e);
}
    }

    private void notifySlotSelected(String time){
        if(callback!=null)  callback.onTimeSlotSelected(time);
    }

    /**
     * Second step: the callback fires only if this call succeeds; errors are logged.
     */
    public void confirmSlotSelection(String time){
        // Single.create defers the database call until subscription, so it runs on the thread
        // chosen by subscribeOn rather than on the caller's thread.
        Single<Integer> apiCall=Single.create(this::fetchTimeSlots);
        CompositeDisposable subManager=new CompositeDisposable();
        subManager.add(apiCall
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer response) {
                        notifySlotSelected(time);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ScheduleTimeAdapter", "Schedule date update failed", e);
                    }
                }));

    }

    /**
     * First step of a selection: the time write must succeed before confirmSlotSelection writes
     * the date.
     */
    public  void validateTimeSlot(String time){
        Single<Integer> apiCall=Single.create(e->fetchTimeSlotsFor(time,e));
        CompositeDisposable subManager=new CompositeDisposable();
        subManager.add(apiCall
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer response) {
                        confirmSlotSelection(time);
                    }

                    @Override
                    public void onError(Throwable e) {


                    }





                }));
    }
    public interface TimeSlotSelectedCallBack{
     void onTimeSlotSelected(String time);
    }


}
