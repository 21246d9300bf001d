/*
 * Converts paged article data into list items for the agenda screen, with kind choosing the step.
 * ArticleViewModel first maps each stored ArticleAuthorDetails through kind 0, which builds one
 * item with the owner's dataSource. It then maps whole pages through kind 1, which buckets
 * ArticleCell rows by a start-date key, builds a view for each cell with the owner's style and
 * click handler, and flags group headers. Header decisions read and write owner.lastDate, so each
 * page's result depends on the pages mapped before it, and pages must be mapped in list order.
 */
package app.agenda2;

import app.article.model.ArticleAuthorDetails;


import app.channels.AgendaItem;
import app.channels.ArticleCell;
import app.channels.ContextNode;

import app.agenda.AgendaEventItem;
import app.agenda.AgendaStyle;

import app.article.ui.ContentConverter;

import app.ui.support.BaseItem;

import eb.o_2;
import kotlin.collections.CollectionsKt;
import eb.u_2;

import tb.k;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ArticleGrouper implements androidx.arch.core.util.Function
{
	public final int kind;
	/**
	 * Supplies dataSource, state, articleStyle and clickHandler, and holds lastDate, the one value
	 * this function writes back.
	 */
	public final ArticleViewModel owner;

	public ArticleGrouper(ArticleViewModel owner, int kind)
	{
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object apply(Object item)
	{
		switch(this.kind)
		{
			case 0:
			{
				ArticleAuthorDetails article = (ArticleAuthorDetails)item;

				k.d(article);


				return ContentConverter.createItemFromArticle(article, this.owner.dataSource);
			}
			default:
			{
				FeedSettings channelContext = this.owner.state;

				List<ArticleCell> items = (List<ArticleCell>) item;

				k.d(items);
				// Insertion order keeps groups in the order their first cell appears, so a later
				// cell with an earlier key joins that earlier group and non-adjacent cells with
				// equal keys end up together. Cells that are not AgendaItem, or have no start
				// date, keep the null key and share one group.
				Map<String, List<ArticleCell>> map = new LinkedHashMap<>();

				for(ArticleCell article : items)
				{

					String key = null;

					if(article instanceof AgendaItem)
					{
						AgendaItem agendaItem = (AgendaItem)article;
						Date dateValue = agendaItem.getTimes().getStartDate();
						if(dateValue != null)
						{
							// Ordinal 0 groups by day, ordinal 1 by month.
							switch (channelContext.getGroupBy().ordinal())
							{
								case 1:
								{
									Calendar calendar = Calendar.getInstance();

									calendar.setTime(dateValue);

									// Calendar.MONTH counts from 0, so a start in March of year Y
									// gives "2/Y" here, and the 5th of that month gives "5/2/Y" in
									// day mode below.
									key = calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.YEAR);
									break;
								}
								case 0:
								{
									Calendar calendar = Calendar.getInstance();

									calendar.setTime(dateValue);

									key = calendar.get(Calendar.DATE) + "/" + calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.YEAR);
									break;
								}
								default:
									throw new NoWhenBranchMatchedException();
							}
						}

					}

					List<ArticleCell> list = map.get(key);
					if(list == null)
					{
						list = new ArrayList<>();
						map.put(key, list);
					}
					list.add(article);
				}

				final List<BaseItem> results = new ArrayList<>();

				for(Map.Entry<String, List<ArticleCell>> entry : map.entrySet())
				{
					List<ArticleCell> articles = entry.getValue();

					List<BaseItem> views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));

					for(ArticleCell article : articles)
					{
						AgendaStyle style = this.owner.articleStyle;

						views.add(article.createViewForItem(style, null, this.owner.clickHandler));
					}

					final BaseItem firstArticle = o_2.r0(views);
					final BaseItem lastArticle = o_2.z0(views);

					{
						// Only a group's first view can get a header, and only when it is an
						// AgendaEventItem with a start date; otherwise showHeader keeps the value
						// the view was created with.
						if(firstArticle != null && firstArticle instanceof AgendaEventItem)
						{
							AgendaEventItem item2 = (AgendaEventItem) firstArticle;

							Date dateValue = ((AgendaItem) item2.getContext()).getTimes().getStartDate();
							if(dateValue != null)
							{
								switch (channelContext.getGroupBy().ordinal())
								{
									case 1:
									{
										Calendar calendar = Calendar.getInstance();

										calendar.setTime(dateValue);

										int month = calendar.get(Calendar.MONTH);

										final Date lastDate = this.owner.lastDate;

										Integer lastMonth = null;

										if(lastDate != null)
										{
											Calendar calendar2 = Calendar.getInstance();

											calendar2.setTime(lastDate);

											lastMonth = Integer.valueOf(calendar2.get(Calendar.MONTH));
										}

										// A header shows when there is no previous date or the
										// Calendar.MONTH fields of the two dates differ.
										if(lastMonth == null || month != lastMonth.intValue())
										{
											item2.showHeader = true;
											break;
										}
										else
										{
											item2.showHeader = false;
											break;
										}
									}
									case 0:
									{
										Calendar calendar = Calendar.getInstance();

										calendar.setTime(dateValue);

										int day = calendar.get(Calendar.DAY_OF_YEAR);

										final Date lastDate = this.owner.lastDate;
										Integer lastDay = null;

										if(lastDate != null)
										{
											Calendar calendar2 = Calendar.getInstance();

											calendar2.setTime(lastDate);

											lastDay = Integer.valueOf(calendar2.get(Calendar.DAY_OF_YEAR));
										}

										// Day mode compares Calendar.DAY_OF_YEAR values, so 64
										// against 64 hides the header and 64 against 63 shows it.
										if(lastDay == null || day != lastDay.intValue())
										{
											item2.showHeader = true;
											break;
										}
										else
										{
											item2.showHeader = false;
											break;
										}

									}
									default:
										throw new NoWhenBranchMatchedException();
								}
							}

						}
					}

					if(lastArticle != null)
					{
						ContextNode context = lastArticle.getContext();

						AgendaItem agendaItem = context instanceof AgendaItem ? (AgendaItem) context : null;

						// This runs after the header check, so each group is compared with the
						// last cell of the group before it, or of the previous page for a page's
						// first group. A last view whose context is not an AgendaItem resets
						// lastDate to null, which forces the next header.
						this.owner.lastDate = agendaItem != null ? agendaItem.getTimes().getStartDate() : null;
					}

					u_2.c0(results, views);
				}

				return results;
			}
		}
	}
}
