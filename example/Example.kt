// A short example for callers: builds a callback and a map view model, encodes and decodes them, and makes one Go call.
package no.callelor.example

import kotlinx.coroutines.runBlocking
import no.callelor.c.Go
import no.callelor.common.Extent
import no.callelor.common.MapViewModelLayer
import no.callelor.common.PBCallback
import no.callelor.common.PBMapViewModel
import no.callelor.common.SaveStateCallback

fun main() {
  val callback = PBCallback(saveState = SaveStateCallback(headID = "head-1", state = "saved"))
  // Decoding the encoded bytes should give back a message equal to the one built, so the printed
  // form matches the constructor's fields.
  val bytes = PBCallback.ADAPTER.encode(callback)
  println("PBCallback, ${bytes.size} bytes: ${PBCallback.ADAPTER.decode(bytes)}")

  val model = PBMapViewModel(
    baseLayers = listOf(MapViewModelLayer(name = "Topo", url = "https://tiles.example/topo")),
    extent = Extent(Xmin = 10.6, Ymin = 59.8, Xmax = 10.9, Ymax = 60.0, Wkid = 4326),
    newFeatureDefaults = mapOf("owner" to "me"),
  )
  val modelBytes = PBMapViewModel.ADAPTER.encode(model)
  println("PBMapViewModel, ${modelBytes.size} bytes: ${PBMapViewModel.ADAPTER.decode(modelBytes)}")

  // Go runs the block off the caller's thread and must be awaited from a coroutine, so main enters
  // one through runBlocking.
  val decoded = runBlocking { Go("DecodeCallback") { PBCallback.ADAPTER.decode(bytes) } }
  println("Go(\"DecodeCallback\") returned: $decoded")
}
