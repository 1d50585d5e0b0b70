/*
 * Shows the name of the Item passed as the "item" extra in one TextView, which becomes the content
 * view.
 */
package bob.oib.oyaddonn1

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class closely : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or a value that is not an Item makes this cast throw.
        val item = intent.getSerializableExtra("item") as Item
        setContentView(TextView(this).apply { text = item.name })
    }
}
