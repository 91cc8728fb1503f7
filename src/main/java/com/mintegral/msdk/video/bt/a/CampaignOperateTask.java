/*
 * A Runnable that gets a handle through m.a, and, if it is non-null, branches on its a method with
 * the campaign id: when that is false it fills a new g with the campaign's id, fca, fcb, the
 * values 0 and 1 and the current time, and passes it to the handle; otherwise it calls the
 * handle's b with the id.
 */
package com.mintegral.msdk.video.bt.a;

import com.mintegral.msdk.base.db.i;
import com.mintegral.msdk.base.db.m;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.g;

final class CampaignOperateTask implements Runnable {
  final c owner;
  final CampaignEx campaign;

  CampaignOperateTask(c owner, CampaignEx campaign) {
    this.owner = owner;
    this.campaign = campaign;
  }

  public final void run() {
    try {
      m dao = m.a(i.a(com.mintegral.msdk.base.controller.a.c().g()));
      if (dao != null) {
        // Insert a new record for an unknown campaign, otherwise update the existing one
        if (!dao.a(this.campaign.getId())) {
          g record = new g();
          record.a(this.campaign.getId());
          record.a(this.campaign.getFca());
          record.b(this.campaign.getFcb());
          record.d(0);
          record.c(1);
          record.a(System.currentTimeMillis());
          dao.a(record);
        } else {
          dao.b(this.campaign.getId());
        }
      }

      // Runs even when the handle is null; an exception in the database step skips this call, and
      // both are caught below.
      this.owner.a(this.campaign.getCampaignUnitId(), this.campaign);
    } catch (Throwable e) {
      com.mintegral.msdk.base.utils.g.b("OperateViews", e.getMessage(), e);
    }

  }
}
