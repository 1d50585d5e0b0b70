package bob.oib.oyaddonn1.databinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bob.oib.oyaddonn1.R

class DshvfhdjklfBinding(val root: RecyclerView) {
    val sdvfhgsdvhgfvdshg = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            DshvfhdjklfBinding(inflater.inflate(R.layout.dshvfhdjklf, parent, attachToParent) as RecyclerView)
    }
}
