/*
 * Shows Google Places autocomplete predictions for a typed location query in a RecyclerView and
 * reports row clicks by position. searchPlaces sends the query and the caller's session token to
 * the PlacesClient. A non-empty result replaces the shown list through onPredictionsFound, while
 * an empty or null result goes through clearPredictions and a failure goes to the hosting
 * activity. The context doubles as a FindLocationActivity, whose view state is updated after each
 * result. The hasError flag links a failed request to the hint chosen when the list is cleared.
 */
package menuview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.tt.order.order.menu.presentation.view.activity.FindLocationActivity;
import com.tt.order.order.menu.presentation.view.others.LocationItemClickListener;

import java.util.LinkedList;
import java.util.List;

import com.danbro.app.R;

public class LocationSearchAdapter extends RecyclerView.Adapter<LocationSearchAdapter.PredictionViewHolder> {
    /**
     * Rows shown by the list, read by getItemCount, onBindViewHolder and getPrediction; each
     * successful non-empty response replaces the whole list.
     */
    private List<AutocompletePrediction> predictions = new LinkedList<>();
    /**
     * Buffer used by clearPredictions; after a clear, predictions refers to this same emptied list
     * object.
     */
    private List<AutocompletePrediction> cachedPredictions = new LinkedList<>();
    PlacesClient placesClient;
    private String defaultHint;
    /**
     * Style applied to the parts of each prediction that match the query; a NORMAL StyleSpan
     * leaves matched text looking like the rest.
     */
    private static final CharacterStyle plainStyle = new StyleSpan(Typeface.NORMAL);
    public LocationItemClickListener itemClickListener;
    private Context context;
    /**
     * Set when the latest request failed and reset at the start of every search; clearPredictions
     * then passes a null hint instead of the empty-search message.
     */
    private boolean hasError;

    public LocationSearchAdapter(Context context, PlacesClient client) {
        this.context = context;
        placesClient = client;
        // Loaded here so the hint exists before any search; clearPredictions loads it again before
        // showing it.
        defaultHint = context.getResources().getString(R.string.emptySearchMessage);
    }

    /**
     * Replaces the shown list with the response's predictions and redraws every row; the cast
     * requires context to be a FindLocationActivity.
     */
    public void onPredictionsFound(FindAutocompletePredictionsResponse response) {
        ((FindLocationActivity) context).updateViewState(View.GONE, View.GONE, null);
        predictions = response.getAutocompletePredictions();
        notifyDataSetChanged();
    }

    public void searchPlaces(CharSequence query, AutocompleteSessionToken token) {
        // Reset first so a failure from an earlier search does not suppress the hint if this
        // search comes back empty.
        hasError = false;
        FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder()
                .setQuery(query.toString());
        // The token lets Places treat queries that share it as one autocomplete session.
        builder.setSessionToken(token);
        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(builder.build());
        // Results arrive through these listeners once the task finishes, so the list never changes
        // synchronously inside this method.
        task.addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onSuccess(@NonNull FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                // Null and empty results are handled alike, so a query with no matches clears rows
                // left from the previous query rather than keeping them.
                if (findAutocompletePredictionsResponse.getAutocompletePredictions() == null ||
                        findAutocompletePredictionsResponse.getAutocompletePredictions().isEmpty()) {
                    clearPredictions();
                } else {
                    onPredictionsFound(findAutocompletePredictionsResponse);
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only the flag and the activity callback change here; rows from the last
                // successful search stay on screen.
                hasError = true;
                // Checked with instanceof here, unlike the unchecked casts in onPredictionsFound
                // and clearPredictions.
                if (context instanceof FindLocationActivity) {
                    ((FindLocationActivity) context).subscribeUpdates();
                }
            }
        });
        task.addOnCompleteListener(new OnCompleteListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onComplete(@NonNull Task<FindAutocompletePredictionsResponse> task) {
            }
        });
    }

    /**
     * Position must lie within predictions, otherwise List.get throws IndexOutOfBoundsException.
     */
    public AutocompletePrediction getPrediction(int position) {
        return predictions.get(position);
    }

    public void clearPredictions() {
        // The cache receives predictions and is then cleared if non-empty, so it always ends empty
        // and predictions becomes that empty cache object.
        cachedPredictions.addAll(predictions);
        if (cachedPredictions.size() > 0) {
            cachedPredictions.clear();
        }
        predictions = cachedPredictions;
        defaultHint = context.getResources().getString(R.string.emptySearchMessage);
        ((FindLocationActivity) context).updateViewState(View.GONE, View.VISIBLE, hasError ? null : defaultHint);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return predictions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionViewHolder holder, int position) {
        AutocompletePrediction prediction = getPrediction(position);
        // Each row shows the prediction's main text and its secondary text in the two TextViews
        // found when the holder was built.
        holder.primaryText.setText(prediction.getPrimaryText(plainStyle));
        holder.secondaryText.setText(prediction.getSecondaryText(plainStyle));
    }

    @NonNull
    @Override
    public PredictionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.location_prediction_item, parent, false);
        return new PredictionViewHolder(view);
    }

    class PredictionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView primaryText;
        private TextView secondaryText;

        public PredictionViewHolder(View itemView) {
            super(itemView);
            // The whole row is clickable, and the holder handles the click itself so it can read
            // its current position.
            itemView.setOnClickListener(this);
            primaryText = itemView.findViewById(R.id.primaryText);
            secondaryText = itemView.findViewById(R.id.secondaryText);
        }

        @Override
        public void onClick(View view) {
            // Read at click time, because rows may have moved since binding; the listener can map
            // it back through getPrediction.
            final int pos = getAdapterPosition();
            // setItemClickListener must run before any click, or this call throws
            // NullPointerException; the fixed tag tells the listener which list the click came
            // from.
            itemClickListener.onLocationItemClick("search_location", pos);
        }
    }

    public void setItemClickListener(LocationItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
