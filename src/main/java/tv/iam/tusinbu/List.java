/*
 * Shows the lesson categories as a one-column list and opens a matching sub-list screen when a row
 * is tapped. Each label is wrapped in a single-key map so SimpleAdapter can bind its "title" value
 * into the row's R.id.title. A tap's zero-based position, plus one, selects list1 through list7,
 * in the same order as the array.
 */
package tv.iam.tusinbu;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class List extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);	//ActionBarを非表示
        setContentView(R.layout.list);
		// While this screen is in front, the hardware volume keys adjust media volume instead of
		// ringer volume.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);	//メディア音量
		TextView title = (TextView) findViewById(R.id.title);
    	title.setTextSize(20.0F);
		
		//戻る
		Button btn2 = (Button) findViewById(R.id.btn2);
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
        });

		
        // Order matters: the n-th label opens listn, so reordering or inserting labels requires
        // matching changes to the click branches. The counts in parentheses are display text only.
        String[] category = {
				"はじめに（1）",
				"アフレコ（14）",
				"発声（63）",
				"朗読（17）",
				"演技（7）",
				"アクセント（22）" ,
				"日本語の常識（20）"
   
        };

        java.util.List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (int i = 0; i < category.length; i++) {
            Map<String, String> item = new HashMap<String, String>();
            // The key "title" must match the from array passed to the adapter, or the rows show no
            // text.
            item.put("title", category[i]);
            data.add(item);
        }

        SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.row,
									        		new String[]{"title"}, 
									        		new int[]{R.id.title}
									        		);
        
        ListView listview = (ListView) findViewById(R.id.listview);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new ListItemClickListener());
    }

    
    
   // リストビューをクリックした時の処理
    private class ListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            
        	// ポジションは０から始まるため＋１する
        	int pos = position + 1;
            Log.v("Idou", "ItemClick : Item" + pos);
            // For example, position 2 gives pos 3 and opens list3. Positions past 6 fall through
            // every branch, so the tap does nothing.
            if (pos == 1) {
            	Intent intent = new Intent(List.this, list1.class);
            	startActivity(intent);
            } else if (pos == 2) {
            	Intent intent  = new Intent(List.this, list2.class);
                startActivity(intent);
				
				} else if (pos == 3 ) {
            	Intent intent = new Intent(List.this, list3.class);
            	startActivity(intent);
				
				} else if (pos == 4) {
            	Intent intent = new Intent(List.this, list4.class);
            	startActivity(intent);
				
				} else if (pos == 5) {
            	Intent intent = new Intent(List.this, list5.class);
            	startActivity(intent);
				
				} else if (pos == 6) {
            	Intent intent = new Intent(List.this, list6.class);
            	startActivity(intent);
				
				} else if (pos == 7 ) {
            	Intent intent = new Intent(List.this, list7.class);
            	startActivity(intent);
            }
        }
    }
    

}
